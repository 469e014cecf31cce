/*
 * Parses one goods record from the reply, stores it on GoodsInfoActivity and fills the page with
 * it. The page shows the owner's avatar and name, the route, the loading and publish times, a
 * cargo summary, the price, up to three photos and a row of vehicle tags. Every value is written
 * into views the activity already holds, so those views must be bound before the reply arrives.
 * The loading dialog is closed on success and failure alike.
 */
package com.seltavex.laifahuo.activity.index.find_goods;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.ImageLoader;
import com.seltavex.laifahuo.api.TimeUtils;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.FindGoodsOneBean;
import com.seltavex.laifahuo.config.AppConfig;

class GoodsInfoCallback implements Api.ApiCallback{

    final GoodsInfoActivity activity;

    GoodsInfoCallback(GoodsInfoActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        Log.i("msg","onSuccess"+data);
        Gson gson = new Gson();
        // The parsed record is kept on the activity, and its cargo id is copied into memberId.
        activity.goodsInfo = gson.fromJson(data, FindGoodsOneBean.class);

        activity.memberId=activity.goodsInfo.getCargo_id();

        // A missing or empty avatar path falls back to the bundled default head image; otherwise
        // the path is appended to AppConfig.imageBaseUrl.
        if(activity.goodsInfo.getMember().getHeader_url()!=null && activity.goodsInfo.getMember().getHeader_url().length()>0){
            ImageLoader.getInstance(activity).displayImage(AppConfig.imageBaseUrl+activity.goodsInfo.getMember().getHeader_url(),activity.headerImage,ImageLoader.defaultOptions());
        }else {
            activity.headerImage.setImageResource(R.mipmap.lyh_default_user_head);
        }

        String name=activity.goodsInfo.getMember().getM_name();
        // Only the first character of the name is kept and 老板 is appended, so 张三 becomes 张老板; an
        // empty name is shown as empty.
        if(name.length()>0){
            name=name.substring(0,1)+"老板";
        }
        activity.nameText.setText(name);
        activity.totalText.setText("交易量："+activity.goodsInfo.getMember().getOrder_total());
        activity.commentsText.setText("评价："+activity.goodsInfo.getMember().getComments());

        activity.shipCityText.setText(activity.goodsInfo.getSh_city());
        activity.deCityText.setText(activity.goodsInfo.getDe_city());

        activity.loadingDateText.setText(activity.goodsInfo.getLoading_date()+" "+activity.goodsInfo.getLoading_time());
        activity.dateText.setText(TimeUtils.formatToMinute(activity.goodsInfo.getAdd_time())+" 发布");
        // Type and payment are always shown, while volume (方) and weight (吨) are added only when
        // non-zero; volume 0 and weight 5 give type, payment and 5吨.
        String cargoType=activity.goodsInfo.getCargo_type()+"   "+activity.goodsInfo.getPayment()+"   ";
        if (activity.goodsInfo.getCargo_volume() !=0){
            cargoType +=activity.goodsInfo.getCargo_volume()+"方   ";
        }
        if(activity.goodsInfo.getCargo_weight()!=0){
            cargoType +=activity.goodsInfo.getCargo_weight()+"吨   ";
        }
        activity.cargoTypeText.setText(cargoType);
        activity.remarksText.setText(activity.goodsInfo.getRemarks());

        // A null, empty or "0" price shows the placeholder 未出价 instead of a number.
        if(activity.goodsInfo.getPrice() !=null && activity.goodsInfo.getPrice().length()>0 && !activity.goodsInfo.getPrice().equals("0")){
            activity.priceText.setText(activity.goodsInfo.getPrice());
        }else {
            activity.priceText.setText("未出价");
        }

        // The visible photo slots match the list size for one to three pictures; any other count,
        // including zero or more than three, hides all three slots.
        if(activity.goodsInfo.getPricture().size()==1){
            activity.photo1.setVisibility(View.VISIBLE);
            activity.photo2.setVisibility(View.GONE);
            activity.photo3.setVisibility(View.GONE);
            // Photo URLs are passed as given, without the imageBaseUrl prefix used for the avatar.
            ImageLoader.getInstance(activity).displayImage(activity.goodsInfo.getPricture().get(0),activity.photo1,ImageLoader.defaultOptions());
        }else if(activity.goodsInfo.getPricture().size()==2){
            activity.photo1.setVisibility(View.VISIBLE);
            activity.photo2.setVisibility(View.VISIBLE);
            activity.photo3.setVisibility(View.GONE);
            ImageLoader.getInstance(activity).displayImage(activity.goodsInfo.getPricture().get(0),activity.photo1,ImageLoader.defaultOptions());
            ImageLoader.getInstance(activity).displayImage(activity.goodsInfo.getPricture().get(1),activity.photo2,ImageLoader.defaultOptions());
        }else if(activity.goodsInfo.getPricture().size()==3){
            activity.photo1.setVisibility(View.VISIBLE);
            activity.photo2.setVisibility(View.VISIBLE);
            activity.photo3.setVisibility(View.VISIBLE);
            ImageLoader.getInstance(activity).displayImage(activity.goodsInfo.getPricture().get(0),activity.photo1,ImageLoader.defaultOptions());
            ImageLoader.getInstance(activity).displayImage(activity.goodsInfo.getPricture().get(1),activity.photo2,ImageLoader.defaultOptions());
            ImageLoader.getInstance(activity).displayImage(activity.goodsInfo.getPricture().get(2),activity.photo3,ImageLoader.defaultOptions());
        }else {
            activity.photo1.setVisibility(View.GONE);
            activity.photo2.setVisibility(View.GONE);
            activity.photo3.setVisibility(View.GONE);
        }

        // vehicle length and type tags
        String[] lengths=new String[0];
        int lengthCount=0;
        if(activity.goodsInfo.getTrain_long()!=null){
            // Each field is split on runs of whitespace, so "4.2 6.8" gives two tags; a null field
            // contributes none.
            lengths=activity.goodsInfo.getTrain_long().split("\\s+");
            lengthCount=lengths.length;
        }

        String[] truckTypes=new String[0];
        int typeCount=0;
        if(activity.goodsInfo.getTrain_type()!=null){
            truckTypes=activity.goodsInfo.getTrain_type().split("\\s+");
            typeCount=truckTypes.length;
        }

        // Lengths fill the front of carModels and truck types follow them, so two lengths and one
        // type give three slots, with the type at index 2.
        String[] carModels=new String[lengthCount+typeCount];

        for(int k=0;k<lengthCount;k++){
            carModels[k]=lengths[k];
        }
        for(int k=0;k<truckTypes.length;k++){
            int index=lengths.length+k;
            carModels[index]=truckTypes[k];
        }

        // Old tags are removed first so that a repeated reply does not duplicate them.
        activity.tagsLayout.removeAllViews();
        for (int i=0;i<carModels.length;i++){
            TextView tv=(TextView) LayoutInflater.from(activity).inflate(R.layout.item_car_model, activity.tagsLayout, false);
            tv.setText(carModels[i]);
            activity.tagsLayout.addView(tv);
        }

        if(activity.loadingDialog!=null){
            activity.loadingDialog.dismissSafely(activity);
        }
    }

    @Override
    public void onFailure(String msg, String data) {
        // On failure the views keep their earlier contents, and only the server message is shown.
        Log.i("msg","onError"+msg);
        ToastUtil.showShortMessage(activity, msg);
        if(activity.loadingDialog!=null){
            activity.loadingDialog.dismissSafely(activity);
        }
    }
}
