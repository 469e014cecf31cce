/*
 * Lets the user rate one party of an order, a shipper or a driver, with one to five stars and a
 * text comment. The intent extra type picks the mode in loadData. A type of 1 rates a shipper: it
 * retitles the screen, hides praiseLayout and fetches the person's info with RemarkPersonal. Any
 * other value fetches driver info with DriverComment. onClick is the single listener for all
 * thirteen clickable views and keeps two pieces of state, score and content. The submit tap sends
 * both, with order_id and by_id, through RemarkAppraise.
 */
package com.seltavex.laifahuo.activity.waybill;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.view.ClearEditText;
import com.seltavex.laifahuo.view.RoundImageView;

/**
 * 评价货主、评价司机
 */
public class EvaluatingActivity extends BaseActivity implements View.OnClickListener{

    ImageView backButton;
    TextView submitText;
    TextView titleText;
    RoundImageView headerImage;
    TextView nameText;
    TextView licencePlateText;
    TextView tipText;
    ImageView grade1Star;
    ImageView grade2Star;
    ImageView grade3Star;
    ImageView grade4Star;
    ImageView grade5Star;
    ClearEditText contentEdit;
    TextView tip1Text;
    TextView tip2Text;
    TextView tip3Text;
    TextView tip4Text;
    TextView tip5Text;
    TextView tip6Text;
    LinearLayout praiseLayout;

    /**
     * Starts at 5, so submitting without touching a star sends 5. Only the star cases change it,
     * each to a value from 1 to 5.
     */
    int score=5;//评价分数
    /**
     * Overwritten from the edit box on submit, so text typed after tapping a tag is still sent.
     */
    String content;//评价内容

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluating);
        // Views must be bound before loadData, which writes to titleText, tipText, contentEdit and
        // praiseLayout.
        initViews();
        loadData();
    }

    private void loadData() {
        // A missing type extra defaults to 999, so any value other than 1, including none, falls
        // into the driver branch.
        if(getIntent().getIntExtra("type",999)==1){//评价货主
            titleText.setText("评价货主");
            tipText.setText("货主评分");
            contentEdit.setHint("评价一下货主吧~~");
            praiseLayout.setVisibility(View.GONE);
            // order_id and by_id default to 999 when the intent lacks them.
            new Api.RemarkPersonal(this,getIntent().getIntExtra("order_id",999),getIntent().getIntExtra("by_id",999))
                    .execute(new EvaluatorInfoCallback(this));
        }else{//评价司机
            // Driver mode keeps the layout's own title, hint and praiseLayout, and asks for info
            // by order_id only.
            new Api.DriverComment(this,getIntent().getIntExtra("order_id",999))
                    .execute(new DriverCommentCallback(this));
        }
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        submitText = (TextView) findViewById(R.id.tv_submit);
        titleText = (TextView) findViewById(R.id.tv_title);
        headerImage = (RoundImageView) findViewById(R.id.iv_header);
        nameText = (TextView) findViewById(R.id.tv_name);
        licencePlateText = (TextView) findViewById(R.id.tv_licencePlate);
        tipText = (TextView) findViewById(R.id.tv_tip);
        grade1Star = (ImageView) findViewById(R.id.iv_grade1);
        grade2Star = (ImageView) findViewById(R.id.iv_grade2);
        grade3Star = (ImageView) findViewById(R.id.iv_grade3);
        grade4Star = (ImageView) findViewById(R.id.iv_grade4);
        grade5Star = (ImageView) findViewById(R.id.iv_grade5);
        contentEdit = (ClearEditText) findViewById(R.id.et_content);
        tip1Text = (TextView) findViewById(R.id.tv_tip1);
        tip2Text = (TextView) findViewById(R.id.tv_tip2);
        tip3Text = (TextView) findViewById(R.id.tv_tip3);
        tip4Text = (TextView) findViewById(R.id.tv_tip4);
        tip5Text = (TextView) findViewById(R.id.tv_tip5);
        tip6Text = (TextView) findViewById(R.id.tv_tip6);
        praiseLayout = (LinearLayout) findViewById(R.id.llt_praise);

        // Back, submit, the five stars and the six tags share one listener; onClick tells them
        // apart by view id.
        backButton.setOnClickListener(this);
        submitText.setOnClickListener(this);
        grade1Star.setOnClickListener(this);
        grade2Star.setOnClickListener(this);
        grade3Star.setOnClickListener(this);
        grade4Star.setOnClickListener(this);
        grade5Star.setOnClickListener(this);
        tip1Text.setOnClickListener(this);
        tip2Text.setOnClickListener(this);
        tip3Text.setOnClickListener(this);
        tip4Text.setOnClickListener(this);
        tip5Text.setOnClickListener(this);
        tip6Text.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit://提交给服务器
                // Read at submit time so that typed text and appended tags are both included; an
                // empty box sends an empty string.
                content = contentEdit.getText().toString();
                // by_id is sent in both modes, even though driver mode loaded its info by order_id
                // alone.
                new Api.RemarkAppraise(this,getIntent().getIntExtra("order_id",999),getIntent().getIntExtra("by_id",999),score,content)
                        .execute(new EvaluationSubmitCallback(this));
                break;
            // Each star case repaints all five stars, so lowering the rating also works. Going
            // from 4 to 2 turns stars 3 and 4 back to default and sets score to 2.
            case R.id.iv_grade1://若点了1星,表示只有1星的评价
                grade1Star.setImageResource(R.mipmap.lyh_star_little_select_ic);
                grade2Star.setImageResource(R.mipmap.lyh_star_little_default_ic);
                grade3Star.setImageResource(R.mipmap.lyh_star_little_default_ic);
                grade4Star.setImageResource(R.mipmap.lyh_star_little_default_ic);
                grade5Star.setImageResource(R.mipmap.lyh_star_little_default_ic);
                score=1;
                break;
            case R.id.iv_grade2://若点了2星,表示只有2星的评价
                grade1Star.setImageResource(R.mipmap.lyh_star_little_select_ic);
                grade2Star.setImageResource(R.mipmap.lyh_star_little_select_ic);
                grade3Star.setImageResource(R.mipmap.lyh_star_little_default_ic);
                grade4Star.setImageResource(R.mipmap.lyh_star_little_default_ic);
                grade5Star.setImageResource(R.mipmap.lyh_star_little_default_ic);
                score=2;
                break;
            case R.id.iv_grade3://若点了3星,表示只有3星的评价
                grade1Star.setImageResource(R.mipmap.lyh_star_little_select_ic);
                grade2Star.setImageResource(R.mipmap.lyh_star_little_select_ic);
                grade3Star.setImageResource(R.mipmap.lyh_star_little_select_ic);
                grade4Star.setImageResource(R.mipmap.lyh_star_little_default_ic);
                grade5Star.setImageResource(R.mipmap.lyh_star_little_default_ic);
                score=3;
                break;
            case R.id.iv_grade4://若点了4星,表示只有4星的评价
                grade1Star.setImageResource(R.mipmap.lyh_star_little_select_ic);
                grade2Star.setImageResource(R.mipmap.lyh_star_little_select_ic);
                grade3Star.setImageResource(R.mipmap.lyh_star_little_select_ic);
                grade4Star.setImageResource(R.mipmap.lyh_star_little_select_ic);
                grade5Star.setImageResource(R.mipmap.lyh_star_little_default_ic);
                score=4;
                break;
            // Star 5 selects all five stars, matching the initial score of 5.
            case R.id.iv_grade5://若点了5星,表示满意
                grade1Star.setImageResource(R.mipmap.lyh_star_little_select_ic);
                grade2Star.setImageResource(R.mipmap.lyh_star_little_select_ic);
                grade3Star.setImageResource(R.mipmap.lyh_star_little_select_ic);
                grade4Star.setImageResource(R.mipmap.lyh_star_little_select_ic);
                grade5Star.setImageResource(R.mipmap.lyh_star_little_select_ic);
                score=5;
                break;
            // Each tag tap appends a space and the tag's label to the current text and writes it
            // back. For example, "good" plus label A gives "good A", an empty box gives " A", and
            // tapping the same tag twice appends it twice.
            case R.id.tv_tip1:
                content = contentEdit.getText().toString()+" "+tip1Text.getText().toString();
                contentEdit.setText(content);
                break;
            case R.id.tv_tip2:
                content = contentEdit.getText().toString()+" "+tip2Text.getText().toString();
                contentEdit.setText(content);
                break;
            case R.id.tv_tip3:
                content = contentEdit.getText().toString()+" "+tip3Text.getText().toString();
                contentEdit.setText(content);
                break;
            case R.id.tv_tip4:
                content = contentEdit.getText().toString()+" "+tip4Text.getText().toString();
                contentEdit.setText(content);
                break;
            case R.id.tv_tip5:
                content = contentEdit.getText().toString()+" "+tip5Text.getText().toString();
                contentEdit.setText(content);
                break;
            case R.id.tv_tip6:
                content = contentEdit.getText().toString()+" "+tip6Text.getText().toString();
                contentEdit.setText(content);
                break;
        }
    }
}
