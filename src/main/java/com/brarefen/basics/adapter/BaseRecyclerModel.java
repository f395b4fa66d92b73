/*
 * View-type codes that list items return from getItemType, which RecyclerModelAdapter uses to pick
 * a row holder.
 */
package com.brarefen.basics.adapter;

public interface BaseRecyclerModel {

    int VIEWTYPE_SIMPLE_ITEM = 111;
    /**
     * 模拟列表中的简历问题解答的类型
     */
    int VIEWTYPE_STRATEGY_ITEM = 222;

    /**
     * 本地简历和本地模板的数据
     */
    int VIEWTYPE_LOCAL_RESUME_ITEM = 333;

    int VIEWTYPE_LOCAL_IDPHONE_ITEM = 444;

    int VIEWTYPE_LOCAL_RESUME_FY_ITEM = 555;

    int getItemType();
}
