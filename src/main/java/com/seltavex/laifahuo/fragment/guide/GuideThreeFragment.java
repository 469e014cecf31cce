/*
 * Shows the last guide page. Tapping its go view posts a MessageEvent with code 2 and empty text
 * on the default EventBus. Any subscriber can react without this fragment holding a reference to
 * it.
 */
package com.seltavex.laifahuo.fragment.guide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class GuideThreeFragment extends Fragment implements View.OnClickListener {
    private TextView goButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_three, null);
        goButton = (TextView)view.findViewById(R.id.tv_go);
        goButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The id check stops clicks from any other view that shares this listener from posting the
        // event.
        if(v.getId() == R.id.tv_go){
            EventBus.getDefault().post(new MessageEvent(2,""));
        }
    }
}
