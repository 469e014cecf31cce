/*
 * Shows a paged list of letters in a RecyclerView with swipe-to-refresh. When the view is created,
 * it builds the adapter over a new letters list and requests the current page.
 * LetterScrollListener, LetterLoadMoreTask, LetterRefreshListener and LetterCallback read and
 * write this fragment's package-private fields (letters, adapter, hasMore, page,
 * lastVisiblePosition, handler) to drive paging. The handler carries delayed load-more tasks,
 * which are cleared when the fragment is destroyed.
 */
package com.seltavex.laifahuo.fragment.letter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.adapter.MessageAdapter;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseFragment;
import com.seltavex.laifahuo.bean.LettersListBean;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class LetterFragment extends BaseFragment {

    /**
     * Set by the one-argument constructor or on attach, then used both to inflate the view and to
     * issue API requests.
     */
    Context context;
    MessageAdapter adapter;

    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;

    /**
     * True while another page may exist. The scroll listener clears it before queuing a load, so
     * repeated idle events don't queue duplicates, and LetterCallback sets it again from the page
     * numbers.
     */
    boolean hasMore = true;
    /**
     * Last visible adapter position, updated on every scroll and compared with getItemCount to
     * detect the end of the list.
     */
    int lastVisiblePosition;
    /**
     * Page sent with each request, starting at 1. LetterLoadMoreTask increments it before
     * requesting again.
     */
    int page = 1;

    ArrayList<LettersListBean.DataBean> letters;

    Handler handler = new Handler();

    public LetterFragment() {
    }

    public LetterFragment(Context context) {
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending load-more tasks so none run against a destroyed fragment.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Replaces any context given to the constructor with the attaching activity.
        context = activity;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(context, R.layout.fragment_recyclerview, null);
        recyclerView = view.findViewById(R.id.recyclerview);
        refreshLayout = view.findViewById(R.id.swiperereshlayout);

        // A new list is created each time the view is built, and the adapter holds this same
        // instance, so entries added by callbacks are what it shows.
        letters = new ArrayList<>();
        adapter = new MessageAdapter(getActivity(), letters);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // The footer starts hidden until the first response sets pull-up or no-more.
        adapter.setLoadState(MessageAdapter.loadStateHidden);
        recyclerView.setOnScrollListener(new LetterScrollListener(this, linearLayoutManager));

        refreshLayout.setOnRefreshListener(new LetterRefreshListener(this));
        requestLetters();
        return view;
    }

    final void requestLetters() {
        // Each request uses the current page and reports back to a new LetterCallback bound to
        // this fragment.
        new Api.LetterList(context, "0", page).execute(new LetterCallback(this));
    }
}
