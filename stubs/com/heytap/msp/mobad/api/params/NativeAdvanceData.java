// Stand-in for the heytap mobile ad SDK.
// One native ad as a test or a run puts it into AdInventory.
package com.heytap.msp.mobad.api.params;

import android.content.Context;
import android.view.View;

import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceMediaListener;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub holds fixed ad fields, and release only marks the ad invalid. Its bindMediaView calls
 * onVideoPlayStart at once without playing anything. The real SDK calls it only once the ad video
 * starts playing in the MediaView.
 */
public class NativeAdvanceData implements INativeAdvanceData {
    private final String title;
    private final String clickBnText;
    private final NativeAdFile logoFile;
    private final List<NativeAdFile> imgFiles = new ArrayList<>();
    private final int creativeType;
    private boolean valid = true;
    private INativeAdvanceInteractListener interactListener;

    public NativeAdvanceData(String title, String clickBnText, String logoUrl, String imgUrl, int creativeType) {
        this.title = title;
        this.clickBnText = clickBnText;
        this.logoFile = logoUrl == null ? null : new NativeAdFile(logoUrl);
        if (imgUrl != null) {
            this.imgFiles.add(new NativeAdFile(imgUrl));
        }
        this.creativeType = creativeType;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getClickBnText() {
        return this.clickBnText;
    }

    @Override
    public NativeAdFile getLogoFile() {
        return this.logoFile;
    }

    @Override
    public List<NativeAdFile> getImgFiles() {
        return this.imgFiles;
    }

    @Override
    public int getCreativeType() {
        return this.creativeType;
    }

    @Override
    public boolean isAdValid() {
        return this.valid;
    }

    @Override
    public void setInteractListener(INativeAdvanceInteractListener listener) {
        this.interactListener = listener;
    }

    @Override
    public void bindToView(Context context, NativeAdvanceContainer container, List<View> clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                if (this.interactListener != null) {
                    this.interactListener.onClick();
                }
            });
        }
    }

    @Override
    public void bindMediaView(Context context, MediaView mediaView, INativeAdvanceMediaListener listener) {
        listener.onVideoPlayStart();
    }

    @Override
    public void release() {
        this.valid = false;
    }
}
