/*
 * Runs a deferred load-more: advances the fragment's page by one, then requests that page.
 */
package com.seltavex.laifahuo.fragment.letter;

class LetterLoadMoreTask implements Runnable {

    LetterScrollListener listener;

    public LetterLoadMoreTask(LetterScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.page++;
        listener.fragment.requestLetters();
    }
}
