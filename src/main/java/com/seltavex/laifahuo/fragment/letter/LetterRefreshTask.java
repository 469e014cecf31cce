/*
 * Runs the delayed letter refresh: it resets paging to page 1, empties and redraws the list, then
 * requests letters again.
 */
package com.seltavex.laifahuo.fragment.letter;

class LetterRefreshTask implements Runnable {
    LetterRefreshListener listener;

    public LetterRefreshTask(LetterRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.page = 1;
        // Clearing before the request keeps old rows from mixing with the new first page.
        listener.fragment.letters.clear();
        listener.fragment.adapter.notifyDataSetChanged();
        listener.fragment.requestLetters();
    }
}
