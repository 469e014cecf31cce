/*
 * Provides one shared instance that switches off a RecyclerView's item animations by setting each
 * animation duration to zero and disabling change animations.
 */
package com.seltavex.laifahuo.api;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;

public class RecyclerAnimationHelper {
    /**
     * Created when the class loads; the private constructor keeps this the only instance.
     */
    private static final RecyclerAnimationHelper INSTANCE=new RecyclerAnimationHelper();

    private RecyclerAnimationHelper(){}
    public static RecyclerAnimationHelper getInstance(){
        return INSTANCE;
    }


    /**
     * 禁用recyclerview中的item默认动画
     */
    public void disableAnimations(RecyclerView recyclerView){
        // A null view is ignored, but its item animator must be non-null and a SimpleItemAnimator
        // for the later calls and cast.
        if(recyclerView==null)
            return;
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }
}
