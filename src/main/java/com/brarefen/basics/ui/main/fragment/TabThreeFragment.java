/*
 * Shows a tab screen with a two-image banner and an import entry that leads to
 * SelectorResumeActivity. initView wires up the click listener and the banner. A click on
 * layout_import requests the storage permission group. Only when every requested permission is
 * granted does the fragment report through VTBEventMgr, whose finish callback then calls skipAct
 * to move on. Partial grants or denials leave the screen unchanged.
 */
package com.brarefen.basics.ui.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.basics.R;
import com.brarefen.basics.databinding.FragmentTabThreeBinding;
import com.brarefen.basics.ui.main.translate.SelectorResumeActivity;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

public class TabThreeFragment extends BaseFragment<FragmentTabThreeBinding, BasePresenter> {

    /**
     * The arguments bundle is attached empty, and nothing in this fragment reads from it.
     */
    public static TabThreeFragment newInstance() {
        TabThreeFragment fragment = new TabThreeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_tab_three;
    }

    @Override
    public void initView() {

        binding.layoutImport.setOnClickListener(this::onClickCallback);

        List<Integer> bannerImages = new ArrayList<>();
        bannerImages.add(R.mipmap.img_tab_three_resume_cn);
        bannerImages.add(R.mipmap.img_tab_three_resume_en);
        // Each item is a drawable resource id, and FIT_CENTER scales the whole image into the
        // banner without cropping. The lifecycle observer ties the banner to this fragment's
        // lifecycle.
        binding.banner.setAdapter(new BannerImageAdapter<Integer>(bannerImages) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer model, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                holder.imageView.setImageResource(model);
            }
        }).addBannerLifecycleObserver(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.layout_import) {
            XXPermissions.with(this)
                    .permission(Permission.Group.STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is false when only some permissions were granted, and in that
                            // case the click does nothing.
                            if(all){
                                // Navigation waits for eventFinish, so the activity opens only
                                // after the event call reports that it has finished.
                                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                                    @Override
                                    public void eventFinish() {
                                        skipAct(SelectorResumeActivity.class);
                                    }
                                });
                            }
                        }
                    });
        }
    }
}
