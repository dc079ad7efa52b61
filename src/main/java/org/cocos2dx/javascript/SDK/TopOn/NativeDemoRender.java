/*
 * Renders a TopOn native ad into one inflated layout that is reused across ads. createView
 * inflates the layout once and detaches it from any old parent. renderAdView then clears the
 * layout and fills it either as an express ad, with only the media view shown, or as a
 * self-rendered ad, with icon, texts, logo and image. It also rebuilds mClickView with the views
 * it created or filled. getClickView hands out that same list, so its contents change on each
 * render.
 */
package org.cocos2dx.javascript.SDK.TopOn;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.evtenia.CarBroker.R;

import java.util.ArrayList;
import java.util.List;

public class NativeDemoRender implements ATNativeAdRenderer<CustomNativeAd> {

    int mNetworkType;
    Context mContext;
    View mDevelopView;
    /**
     * Rebuilt on every renderAdView. It holds the fallback icon, the fallback main image and the
     * three text views, but never an SDK-supplied icon or media view.
     */
    List<View> mClickView = new ArrayList<View>();
    public NativeDemoRender(Context context) {
        mContext = context;
    }

    @Override
    public View createView(Context context, int networkType) {
        if (mDevelopView == null) {
            mDevelopView = LayoutInflater.from(context).inflate(R.layout.native_ad_item, null);
        }
        mNetworkType = networkType;
        // A view can have only one parent, so the cached layout is removed from its previous
        // container before it is returned for reuse.
        if (mDevelopView.getParent() != null) {
            ((ViewGroup)mDevelopView.getParent()).removeView(mDevelopView);
        }
        return mDevelopView;
    }

    public List<View> getClickView() {
        return mClickView;
    }

    @Override
    public void renderAdView(View convertView, CustomNativeAd nativeAd) {
        // Cleared first so views from the previous ad do not remain in the list.
        mClickView.clear();
        TextView title = convertView.findViewById(R.id.native_ad_title);
        TextView desc = convertView.findViewById(R.id.native_ad_desc);
        TextView cta = convertView.findViewById(R.id.native_ad_install_btn);
        TextView adFrom = convertView.findViewById(R.id.native_ad_from);

        FrameLayout contentImage = convertView.findViewById(R.id.native_ad_content_image_area);
        FrameLayout flAdIcon = convertView.findViewById(R.id.native_ad_image);
        ATNativeImageView adLogo = convertView.findViewById(R.id.native_ad_logo);

        title.setText("");
        desc.setText("");
        cta.setText("");
        adFrom.setText("");

        title.setText("");

        // Emptied so the icon and media added below do not stack on top of the previous ad's
        // views.
        contentImage.removeAllViews();
        flAdIcon.removeAllViews();

        adLogo.setImageDrawable(null);

        // Width is read before anything is added; a container that has not been laid out yet
        // reports 0.
        View mAdMediaView = nativeAd.getAdMediaView(contentImage, contentImage.getWidth());

        //模板广告
        if(nativeAd.isNativeExpress()) {
            title.setVisibility(View.GONE);
            desc.setVisibility(View.GONE);
            cta.setVisibility(View.GONE);
            adLogo.setVisibility(View.GONE);
            flAdIcon.setVisibility(View.GONE);
            if(mAdMediaView.getParent() != null) {
                ((ViewGroup) mAdMediaView.getParent()).removeView(mAdMediaView);
            }
            contentImage.addView(mAdMediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            title.setVisibility(View.VISIBLE);
            desc.setVisibility(View.VISIBLE);
            cta.setVisibility(View.VISIBLE);
            adLogo.setVisibility(View.VISIBLE);
            flAdIcon.setVisibility(View.VISIBLE);

            View adIconView = nativeAd.getAdIconView();
            ATNativeImageView adIcon = new ATNativeImageView(mContext);

            // Without an SDK icon view, a new image view loads the icon URL and is made clickable;
            // an SDK view is added as is.
            if(adIconView == null) {
                flAdIcon.addView(adIcon);
                adIcon.setImage(nativeAd.getIconImageUrl());
                mClickView.add(adIcon);
            } else {
                flAdIcon.addView(adIconView);
            }

            if(!TextUtils.isEmpty(nativeAd.getAdChoiceIconUrl())) {
                adLogo.setImage(nativeAd.getAdChoiceIconUrl());
            }


            // When no media view comes back, the main image URL is shown in a view that fills the
            // area and joins the clickable views.
            if(mAdMediaView != null) {
                if(mAdMediaView.getParent() != null) {
                    ((ViewGroup) mAdMediaView.getParent()).removeView(mAdMediaView);
                }
                contentImage.addView(mAdMediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                ATNativeImageView mainImageCover = new ATNativeImageView(mContext);
                mainImageCover.setImage(nativeAd.getMainImageUrl());
                FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mainImageCover.setLayoutParams(flp);
                contentImage.addView(mainImageCover, flp);
                mClickView.add(mainImageCover);
            }


            title.setText(nativeAd.getTitle());
            desc.setText(nativeAd.getDescriptionText());
            cta.setText(nativeAd.getCallToActionText());

            int adFromVisible = View.VISIBLE;
            // isEmpty covers both null and an empty string, so the source label is hidden in
            // either case and set only when it has text.
            if(TextUtils.isEmpty(nativeAd.getAdFrom())) {
                adFromVisible = View.GONE;
            } else {
                adFrom.setText(nativeAd.getAdFrom() != null ? nativeAd.getAdFrom(): "");
            }
            adFrom.setVisibility(adFromVisible);

            mClickView.add(title);
            mClickView.add(desc);
            mClickView.add(cta);

        }

    }
}
