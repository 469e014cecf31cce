package com.seltavex.laifahuo.api;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.wb;

public class RecyclerAnimationHelper {
    private static final RecyclerAnimationHelper INSTANCE=new RecyclerAnimationHelper();

    private RecyclerAnimationHelper(){}
    public static RecyclerAnimationHelper getInstance(){
        return INSTANCE;
    }


    /**
     * 禁用recyclerview中的item默认动画
     */
    public void disableAnimations(RecyclerView recyclerView){
        if(recyclerView==null)
            return;
        recyclerView.getItemAnimator().a(0);
        recyclerView.getItemAnimator().b(0);
        recyclerView.getItemAnimator().c(0);
        recyclerView.getItemAnimator().d(0);
        ((wb) recyclerView.getItemAnimator()).a(false);
    }
}
