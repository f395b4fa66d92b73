/*
 * A bottom editing panel with three tabs: background colour, clothing and beauty. Each tab row
 * shows one container and recolours the tab labels and icons. Clicks on list items and the two
 * seek bars report to a host through the Callback set by setEvent. The clothing list is rebuilt
 * from an asset folder chosen by the man/woman toggle, and its files are ordered by their leading
 * number. Beauty strength comes from two 0–100 seek bars, each with a +5 button, and the host is
 * told about it when a change is committed.
 */
package com.brarefen.basics.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.R;
import com.brarefen.basics.adapter.BeautyAdapter;
import com.brarefen.basics.adapter.ColorBgAdapter;
import com.brarefen.basics.adapter.FzAdapter;
import com.brarefen.basics.bean.BeautyEntity;
import com.brarefen.basics.bean.Card;
import com.brarefen.basics.bean.ClothesEntity;
import com.brarefen.basics.bean.ColorEntity;
import com.brarefen.basics.bean.MyFilter;
import com.brarefen.basics.common.CardDataProvider;
import com.brarefen.common.base.BaseRecylerAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MakeBottom extends LinearLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private View rootView;
    private LinearLayout llBg, llHuanzhuang, llMeiyan;
    private TextView tvBg, tvHuanzhuang, tvMeiyan;
    private ImageView ivBg, ivHuanzhuang, ivMeiyan, ivMeiyanBack;
    private LinearLayout llContainerBg, llContainerHuanzhuang, llContainerMeiyan, llContainerMeiyanT;

    private RecyclerView mRvColorBg, mRvHz, mRvMeiyan;
    private TextView tvMan, tvWoman, tvMeiyanAdd, tvMeiyanTiele, tvMeiyanAddMopi;
    private SeekBar sbMeibai, sbMopi;

    private Context mContext;
    private List<BeautyEntity> beautyList;
    /**
     * Working list of clothing items, cleared and refilled by getFuZhuangData each time the
     * man/woman choice changes.
     */
    private List<ClothesEntity> mFzDatas = new ArrayList<>();
    private List<ColorEntity> colorEntityList;

    private ColorBgAdapter mColorBgAdapter;
    private FzAdapter mFzAdapter;
    private BeautyAdapter mBeautyAdapter;
    /**
     * Asset folder of the clothing set now shown: "man", "woman" or "child". It is also the prefix
     * of each item's id and srcId.
     */
    private String rootPath = "";

    /**
     * Host listener. Item clicks check it for null; onStopTrackingTouch does not.
     */
    Callback event;

    public MakeBottom(Context context) {
        super(context);
        init(context, null);
    }

    public MakeBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MakeBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.mContext = context;
        rootView = View.inflate(context, R.layout.make_bottom, this);
        llBg = rootView.findViewById(R.id.ll_bg);
        tvBg = rootView.findViewById(R.id.tv_bg);
        ivBg = rootView.findViewById(R.id.iv_bg);
        llContainerBg = rootView.findViewById(R.id.ll_container_bg);
        llHuanzhuang = rootView.findViewById(R.id.ll_huanzhuang);
        tvHuanzhuang = rootView.findViewById(R.id.tv_huanzhuang);
        ivHuanzhuang = rootView.findViewById(R.id.iv_huanzhuang);
        llContainerHuanzhuang = rootView.findViewById(R.id.ll_container_huanzhuang);
        llMeiyan = rootView.findViewById(R.id.ll_meiyan);
        tvMeiyan = rootView.findViewById(R.id.tv_meiyan);
        ivMeiyan = rootView.findViewById(R.id.iv_meiyan);
        llContainerMeiyan = rootView.findViewById(R.id.ll_container_meiyan);
        llContainerMeiyanT = rootView.findViewById(R.id.ll_container_meiyan_t);


        mRvColorBg = rootView.findViewById(R.id.rv_bg_color);
        mRvHz = rootView.findViewById(R.id.rv_fu_zhuang);
        mRvMeiyan = rootView.findViewById(R.id.rv_meiyan);
        tvMan = rootView.findViewById(R.id.tv_fz_man);
        tvWoman = rootView.findViewById(R.id.tv_fz_woman);

        ivMeiyanBack = rootView.findViewById(R.id.iv_meiyan_t_back);

        sbMeibai = rootView.findViewById(R.id.seekbar_meibai);
        tvMeiyanAdd = rootView.findViewById(R.id.tv_meiyan_t_add);
        tvMeiyanTiele = rootView.findViewById(R.id.iv_meiyan_t_title);

        tvMeiyanAddMopi = rootView.findViewById(R.id.tv_meiyan_t_add_mopi);
        sbMopi = rootView.findViewById(R.id.seekbar_mopi);
        // The man tab starts selected, which matches the getFuZhuangData(0) load done in initHzRv.
        setOclick();
        tvMan.setSelected(true);


        // initHzRv must run before initMeiyanRv, because initMeiyanRv calls getFuZhuangData, and
        // that dereferences mFzAdapter.
        initRvColorBg();
        initHzRv();
        initMeiyanRv();
        // The seek bars are set up last. Their listener is attached after the whitening bar's
        // starting value is set.
        initProgerss();
    }

    private void setOclick() {
        llBg.setOnClickListener(this);
        llHuanzhuang.setOnClickListener(this);
        llMeiyan.setOnClickListener(this);
        tvMan.setOnClickListener(this);
        tvWoman.setOnClickListener(this);
        ivMeiyanBack.setOnClickListener(this);
        tvMeiyanAdd.setOnClickListener(this);

        tvMeiyanAddMopi.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Tab rows map to show() indices out of layout order: background is 1, clothing is 3 and
        // beauty is 2.
        switch (v.getId()) {
            case R.id.ll_bg:
                show(1);

                break;
            case R.id.ll_huanzhuang:
                show(3);
                break;
            case R.id.ll_meiyan:
                show(2);

                break;
            case R.id.tv_fz_man:
                tvMan.setSelected(true);
                tvWoman.setSelected(false);
                getFuZhuangData(0);
                break;
            case R.id.tv_fz_woman:

                tvMan.setSelected(false);
                tvWoman.setSelected(true);
                getFuZhuangData(1);
                break;
            case R.id.iv_meiyan_t_back:
                // Back from the beauty detail strip returns to the beauty item list.
                llContainerMeiyan.setVisibility(VISIBLE);
                llContainerMeiyanT.setVisibility(GONE);
                break;
            case R.id.tv_meiyan_t_add:
                // Adds 5 and caps at 100. For example, progress 97 gives 102, so the bar is set to
                // 100.
                int meibaiProgress = sbMeibai.getProgress() + 5;
                if (meibaiProgress <= 100)
                    sbMeibai.setProgress(meibaiProgress);
                else
                    sbMeibai.setProgress(100);
                // setProgress from code does not fire the touch callbacks, so the stop callback is
                // called by hand to send the new values to the host.
                onStopTrackingTouch(sbMeibai);
                break;
            case R.id.tv_meiyan_t_add_mopi:
                int mopiProgress = sbMopi.getProgress() + 5;
                if (mopiProgress <= 100)
                    sbMopi.setProgress(mopiProgress);
                else
                    sbMopi.setProgress(100);
                // Same commit path as the whitening button, so the host gets both current values.
                onStopTrackingTouch(sbMopi);
                break;
        }
    }

    /**
     * The active tab gets the blue text colour and the filled icon, and the other two tabs get
     * grey and the outline icons. Only the matching content container is made visible.
     */
    private void show(int index) {
        switch (index) {
            case 1:
                // 背景
                tvBg.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue007));
                tvHuanzhuang.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrey6C7));
                tvMeiyan.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrey6C7));
                ivBg.setImageResource(R.mipmap.icon_yanse);
                ivHuanzhuang.setImageResource(R.mipmap.icon_huanzhuan2);
                ivMeiyan.setImageResource(R.mipmap.icon_meiyan2);
                llContainerBg.setVisibility(VISIBLE);
                llContainerHuanzhuang.setVisibility(GONE);
                llContainerMeiyan.setVisibility(GONE);
                llContainerMeiyanT.setVisibility(GONE);

                break;
            case 2:
                // 美颜
                tvBg.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrey6C7));
                tvHuanzhuang.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrey6C7));
                tvMeiyan.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue007));
                ivBg.setImageResource(R.mipmap.icon_yanse2);
                ivHuanzhuang.setImageResource(R.mipmap.icon_huanzhuan2);
                ivMeiyan.setImageResource(R.mipmap.icon_meiyan);
                llContainerBg.setVisibility(GONE);
                llContainerHuanzhuang.setVisibility(GONE);
                llContainerMeiyanT.setVisibility(VISIBLE);

                break;
            case 3:
                // 换装
                tvBg.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrey6C7));
                tvHuanzhuang.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue007));
                tvMeiyan.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrey6C7));
                ivBg.setImageResource(R.mipmap.icon_yanse2);
                ivHuanzhuang.setImageResource(R.mipmap.icon_huanzhuan);
                ivMeiyan.setImageResource(R.mipmap.icon_meiyan2);
                llContainerBg.setVisibility(GONE);
                llContainerHuanzhuang.setVisibility(VISIBLE);
                llContainerMeiyan.setVisibility(GONE);
                llContainerMeiyanT.setVisibility(GONE);
                break;

        }
    }

    private void initRvColorBg() {
        initColorData();
        mRvColorBg.setAdapter(getmColorBgAdapter());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvColorBg.setLayoutManager(layoutManager);
    }

    /**
     * The adapter is built once, on the first call. The click listener is attached again on every
     * call.
     */
    private ColorBgAdapter getmColorBgAdapter() {
        if (mColorBgAdapter == null) {
            mColorBgAdapter = new ColorBgAdapter(mContext, colorEntityList,
                    R.layout.item_editphoto_color);
        }
        mColorBgAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {

                //适配器选中的位置变化后，及时赋值更新
                mColorBgAdapter.setCurIndex(position);
                // The host's boolean result from onBgColorConfirm is ignored. The selection index
                // is already updated whatever the host does.
                if (event != null)
                    event.onBgColorConfirm(colorEntityList.get(position), position);

                // Full rebind so the previously selected swatch loses its highlight.
                mColorBgAdapter.notifyDataSetChanged();
            }
        });
        return mColorBgAdapter;
    }

    /**
     * 颜色选项
     */
    private void initColorData() {
        // Colour data is loaded only once; later calls keep the existing list.
        if (colorEntityList == null)
            colorEntityList = CardDataProvider.getColorData();
    }

    private void initHzRv() {
        // The adapter is created before getFuZhuangData, which resets its selection.
        mFzAdapter = new FzAdapter(mContext, mFzDatas, R.layout.item_fz);
        mRvHz.setAdapter(mFzAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvHz.setLayoutManager(layoutManager);
        getFuZhuangData(0);

        // On a clothing tap, the selection is marked and redrawn first, then the host gets the
        // generated id (for example "woman3") and the position.
        mFzAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                mFzAdapter.setCur(position);
                mFzAdapter.notifyDataSetChanged();
                if (event != null)
                    event.onStickerCheck(mFzDatas.get(position).getId(),position);
            }
        });

    }

    /**
     * 按照装名取服装
     *
     * @param index 0 男装，1 女装，其他 童装
     */
    private void getFuZhuangData(int index) {
        // A reload clears any selection, so no stale index points into the new list.
        mFzAdapter.setCur(-1);
        String keyName = "";
        // 0 selects men's, 1 women's, and any other value the child set. The label prefix and the
        // asset folder change together.
        if (index == 0) {
            keyName = "男装";
            rootPath = "man";
        } else if (index == 1) {
            keyName = "女装";
            rootPath = "woman";
        } else {
            keyName = "童装";
            rootPath = "child";
        }
        if (mFzDatas == null) {
            mFzDatas = new ArrayList<>();
        } else {
            mFzDatas.clear();
        }

        try {
            // Lists the file names directly under the asset folder. They are then ordered by
            // leading number rather than by the order the asset listing gives.
            String[] fileNames = mContext.getAssets().list(rootPath);
            arraySort(fileNames);

            for (int i = 0; i < fileNames.length; i++) {
                ClothesEntity clothes = new ClothesEntity();
                // Ids and names are numbered from 1 by position after sorting. The third file in
                // "man" gets id "man3", and its srcId is "man/" followed by the file name.
                clothes.setId(rootPath + (i + 1));
                clothes.setName(keyName + (i + 1));
                clothes.setCheck(false);
                clothes.setSrcId(rootPath + File.separator + fileNames[i]);
                mFzDatas.add(clothes);
            }
            // The rebuilt list is handed to the adapter in one call, after it is fully built.
            mFzAdapter.addAllAndClear(mFzDatas);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Bubble sort, ascending by getSerialNumber. It swaps only on a strictly greater key, so names
     * with equal numbers keep their relative order. Empty or one-element arrays pass through
     * unchanged.
     */
    public static void arraySort(String[] arr) {
        for (int i = 0; i < arr.length - 1; i++) {
            for (int j = 0; j < arr.length - i - 1; j++) {
                if (getSerialNumber(arr[j]) > getSerialNumber(arr[j + 1])) {
                    String temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                }
            }
        }
    }

    /**
     * Names longer than six characters read their first two characters as the number, and shorter
     * ones read only the first. "12.webp" gives 12 and "3.png" gives 3. A name without leading
     * digits there makes parseInt throw NumberFormatException.
     */
    public static int getSerialNumber(String str) {
        int result = 0;
        if (str.length() > 6) {
            result = Integer.parseInt(str.substring(0, 2));       //转为Integer
        } else
            result = Integer.parseInt(str.substring(0, 1));
        return result;
    }

    /**
     * Builds the horizontal beauty list. Tapping an item opens the detail strip with its seek
     * bars.
     */
    private void initMeiyanRv() {
        beautyList = CardDataProvider.getBeautyData();
        mBeautyAdapter = new BeautyAdapter(mContext, beautyList, R.layout.item_beauty);
        mRvMeiyan.setAdapter(mBeautyAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvMeiyan.setLayoutManager(layoutManager);
        getFuZhuangData(0);

        mBeautyAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {

                // The item list is swapped for the detail strip, and the strip title shows the
                // tapped entry's name.
                llContainerMeiyan.setVisibility(GONE);
                llContainerMeiyanT.setVisibility(VISIBLE);
                tvMeiyanTiele.
                        setText(beautyList.get(position).getName());
            }
        });

    }


    private void initProgerss() {
        // Whitening starts at 1, the lowest value onProgressChanged allows for that bar.
        sbMeibai.setProgress(1);
        sbMeibai.setOnSeekBarChangeListener(this);
        sbMopi.setOnSeekBarChangeListener(this);
    }

    public void setEvent(Callback event) {
        this.event = event;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Whitening is held at a minimum of 1, for drags and for code changes alike. Setting 1
        // inside the callback calls back once more with 1, which passes the check. Smoothing can
        // still reach 0.
        if (seekBar == sbMeibai) {
            if (progress < 1) {
                seekBar.setProgress(1);

            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The host hears about a change when a drag ends or a +5 button is tapped. event must be
        // set by then, because it is used here without a null check.
        if (seekBar == sbMeibai || seekBar == sbMopi) {
            event.onProgressChange(sbMopi.getProgress(), sbMeibai.getProgress());
        }
    }

    /**
     * Host-side hooks. Of these, the panel itself calls only onBgColorConfirm, the two-argument
     * onStickerCheck and onProgressChange.
     */
    public interface Callback {
        void onSizeConfirm(Card cardSize);

        void onStickerCheck(String id);

        void onStickerCheck(String id,int position);

        void onStickerClear();

        void onFuzFunClick();

        void onFilterConfirm(MyFilter filter);

        boolean onBgColorConfirm(ColorEntity color, int position);

        void onGuangXiaoProgress(float liangdu, float duibidu);


        void onProgressChange(int mopiprogress, int meiBaiProgress);


    }


}
