package com.seltavex.laifahuo.fragment.letter;

class LetterLoadMoreTask implements Runnable {

    LetterScrollListener fragment;

    public LetterLoadMoreTask(LetterScrollListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.fragment.page++;
        fragment.fragment.requestLetters();
    }
}
