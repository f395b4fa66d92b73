/*
 * Mixes several row kinds in one list of BaseRecyclerModel items. Each item's getItemType becomes
 * the view type, and onCreateViewHolder turns that code into a data-binding holder whose initData
 * receives the item. History rows carry a delete button that removes the entity from the database
 * through MyDatabase and then drops the row from this adapter.
 */
package com.brarefen.basics.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.brarefen.basics.base.adapter.BaseRecyclerAdapter;
import com.brarefen.basics.base.adapter.BaseViewHolder;
import com.brarefen.basics.bean.LocalHistoryEntity;
import com.brarefen.basics.databinding.ItemResumeFyHistoryBinding;
import com.brarefen.basics.databinding.ItemResumeHistoryBinding;
import com.brarefen.basics.databinding.ItemResumeStrategyBinding;
import com.brarefen.basics.db.MyDatabase;

public class RecyclerModelAdapter<T extends BaseRecyclerModel> extends BaseRecyclerAdapter<T> {

    public RecyclerModelAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's own code, for example 333 for a local resume entry, so
        // onCreateViewHolder can choose a layout per item.
        return getItem(position).getItemType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if(viewType == BaseRecyclerModel.VIEWTYPE_STRATEGY_ITEM) {
            return new ResumeStrategyViewHolder(ItemResumeStrategyBinding.inflate(mLayoutInflater,parent,false));
        }else  if(viewType == BaseRecyclerModel.VIEWTYPE_LOCAL_RESUME_ITEM || viewType== BaseRecyclerModel.VIEWTYPE_LOCAL_IDPHONE_ITEM) {
            return new LocalHistoryViewHolder(ItemResumeHistoryBinding.inflate(mLayoutInflater,parent,false));
        }else  if(viewType == BaseRecyclerModel.VIEWTYPE_LOCAL_RESUME_FY_ITEM){
            return new LocalHistoryFyViewHolder(ItemResumeFyHistoryBinding.inflate(mLayoutInflater,parent,false));
        }else {
            // Any other code, including VIEWTYPE_SIMPLE_ITEM (111), ends here, so items must
            // report 222, 333, 444 or 555.
            throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }


    class LocalHistoryFyViewHolder extends BaseViewHolder<ItemResumeFyHistoryBinding> {

        public LocalHistoryFyViewHolder(ItemResumeFyHistoryBinding itemResumeFyHistoryBinding) {
            super(itemResumeFyHistoryBinding);
        }

        @Override
        public void initData(Object object) {
            // Rows of type 555 must hold LocalHistoryEntity objects, or this cast throws
            // ClassCastException.
            LocalHistoryEntity localHistoryEntity =  (LocalHistoryEntity) object;
            getViewDataBinding().tvFileName.setText(FileUtils.getFileName(localHistoryEntity.filePath));
            // downloadTime is read as milliseconds and formatted with the pattern yyyy-MM-dd
            // HH:mm:ss.
            getViewDataBinding().tvFileDate.setText(TimeUtils.millis2String(localHistoryEntity.downloadTime,"yyyy-MM-dd HH:mm:ss"));

            getViewDataBinding().ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adapter and position are read at click time, not bind time, so the right row
                    // is removed even after earlier removals have shifted positions.
                    RecyclerModelAdapter adapter = (RecyclerModelAdapter) getBindingAdapter();
                    // The database row is deleted first, and the list row is removed only after
                    // this call returns.
                    MyDatabase.getDatabaseInstance(itemView.getContext()).getLocalHistoryDao().delete(localHistoryEntity);
                    adapter.reMoveItem(getBindingAdapterPosition());
                }
            });

        }
    }

    static class LocalHistoryViewHolder extends BaseViewHolder<ItemResumeHistoryBinding> {

        public LocalHistoryViewHolder(ItemResumeHistoryBinding itemResumeHistoryBinding) {
            super(itemResumeHistoryBinding);
        }

        @Override
        public void initData(Object object) {
                LocalHistoryEntity localHistoryEntity =  (LocalHistoryEntity) object;
            // Local type 1 shows filePath as the image and 0 shows imgUrl; any other value leaves
            // the img binding variable unchanged.
            if(localHistoryEntity.getLocalType() == 1){
                getViewDataBinding().setImg(localHistoryEntity.filePath);
            }else if(localHistoryEntity.getLocalType() == 0){
                getViewDataBinding().setImg(localHistoryEntity.imgUrl);
            }
             getViewDataBinding().tvFileName.setText(FileUtils.getFileName(localHistoryEntity.filePath));
             getViewDataBinding().tvFileDate.setText(TimeUtils.millis2String(localHistoryEntity.downloadTime,"yyyy-MM-dd HH:mm:ss"));
             getViewDataBinding().ivDelete.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     // Same delete flow as the 555 holder: database first, then the list at the
                     // holder's current position.
                     RecyclerModelAdapter adapter = (RecyclerModelAdapter) getBindingAdapter();
                     MyDatabase.getDatabaseInstance(itemView.getContext()).getLocalHistoryDao().delete(localHistoryEntity);
                     adapter.reMoveItem(getBindingAdapterPosition());
                 }
             });
        }
    }

    static class ResumeStrategyViewHolder extends BaseViewHolder<ItemResumeStrategyBinding> {

        public ResumeStrategyViewHolder(ItemResumeStrategyBinding itemResumeStrategyBinding) {
            super(itemResumeStrategyBinding);
        }

        @Override
        public void initData(Object object) {
            // Rows of type 222 must be SimpleRecycleItemModel instances; the binding variable
            // takes the whole model.
            getViewDataBinding().setSimpleRecycleItemModel((SimpleRecycleItemModel) object);
        }

    }
}
