/*
 * Shows a list of ChargeBean rows in a RecyclerView, each with four text cells for id, lower,
 * upper and money. Rows whose status is 1 get gray backgrounds, bold text and a red currency
 * suffix on the money. All other rows use the _tra drawables and normal text. setData swaps in a
 * new list and redraws every row.
 */
package com.seltavex.laifahuo.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.bean.ChargeBean;

import java.util.List;

public class ChargeAdapter extends RecyclerView.Adapter {
    /**
     * Must be non-null whenever the RecyclerView asks for a count, since getItemCount reads its
     * size directly.
     */
    private List<ChargeBean> charges;
    private Activity activity;

    public ChargeAdapter(List<ChargeBean> charges, Activity activity) {
        this.charges = charges;
        this.activity = activity;
    }

    /**
     * Replaces the list reference rather than copying it and asks for a full rebind, so later
     * edits to the passed list show only after another notify.
     */
    public void setData(List<ChargeBean> charges) {
        this.charges = charges;
        notifyDataSetChanged();
    }

    @android.support.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@android.support.annotation.NonNull
                                                             ViewGroup parent, int viewType) {
        // Inflates against the parent to get layout params but with attachToRoot false, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_goods_charge, parent, false);
        return new ChargeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return charges.size();
    }


    @Override
    public void onBindViewHolder(@android.support.annotation.NonNull
                                                 RecyclerView.ViewHolder holder, int position) {
        ChargeBean bean = charges.get(position);
        ChargeViewHolder viewHolder = (ChargeViewHolder) holder;
        // Both branches set every background and typeface because holders are reused; without the
        // else, a recycled row from a status-1 item would stay gray and bold.
        if (bean.getStatus() == 1) {
            viewHolder.idText.setBackgroundResource(R.drawable.shape_left_top_botom_gray);
            viewHolder.lowerText.setBackgroundResource(R.drawable.shape_all_gray);
            viewHolder.upperText.setBackgroundResource(R.drawable.shape_top_botom_gray);
            viewHolder.moneyText.setBackgroundResource(R.drawable.shape_all_gray);
            viewHolder.idText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewHolder.lowerText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewHolder.upperText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            viewHolder.moneyText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        } else {
            viewHolder.idText.setBackgroundResource(R.drawable.shape_left_top_botom_tra);
            viewHolder.lowerText.setBackgroundResource(R.drawable.shape_all_tra);
            viewHolder.upperText.setBackgroundResource(R.drawable.shape_top_botom_tra);
            viewHolder.moneyText.setBackgroundResource(R.drawable.shape_all_tra);
            viewHolder.idText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewHolder.lowerText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewHolder.upperText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            viewHolder.moneyText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        viewHolder.idText.setText(bean.getId());
        viewHolder.lowerText.setText(bean.getLower());
        viewHolder.upperText.setText(bean.getUpper());
        // For status 1, money "50" becomes "50(元)" and the span runs from 2 to 5, so only the
        // suffix turns red while the amount keeps the default color.
        if (bean.getStatus() == 1) {
            SpannableString spannableString = new SpannableString(bean.getMoney() + "(元)");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                    Color.RED);
            spannableString.setSpan(foregroundColorSpan, bean
                    .getMoney().length(), spannableString.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.moneyText.setText(spannableString);
        } else {
            viewHolder.moneyText.setText(bean.getMoney());
        }

    }

    /**
     * Looks up the four cells once per inflated row so binding does not search the view tree
     * again.
     */
    static class ChargeViewHolder extends RecyclerView.ViewHolder {
        private TextView idText, lowerText, upperText, moneyText;

        public ChargeViewHolder(View view) {
            super(view);
            idText = view.findViewById(R.id.tv_one);
            lowerText = view.findViewById(R.id.tv_two);
            upperText = view.findViewById(R.id.tv_three);
            moneyText = view.findViewById(R.id.tv_four);
        }
    }
}
