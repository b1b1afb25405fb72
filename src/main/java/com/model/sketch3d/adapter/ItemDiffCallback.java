/*
 * Compares list items for DiffUtil across several bean types, chosen by the type code given to the
 * constructor. Each callback casts both items to that code's bean type and calls an overload.
 * isSameCategoryId decides whether two entries are the same item, and isSameCategory decides
 * whether its contents are unchanged. Codes 0 and 1 use ArCategoryBean, 2 BuyVipChildren, 3
 * CollectBean, 4 InformationBean, 5 IssueBean, 6 ModelBean, and any other code CollectBean. The
 * code must match the list's bean type, or the casts throw ClassCastException.
 */
package com.model.sketch3d.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.model.sketch3d.data.ArCategoryBean;
import com.model.sketch3d.data.BuyVipChildren;
import com.model.sketch3d.data.CollectBean;
import com.model.sketch3d.data.InformationBean;
import com.model.sketch3d.data.IssueBean;
import com.model.sketch3d.data.ModelBean;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object old, Object aNew) {
        // Example: with type 6, two ModelBeans with the same create time and title count as
        // unchanged, even if their other fields differ.
        switch (type) {
            case 0:
                return isSameCategory((ArCategoryBean) old, (ArCategoryBean)aNew);
            case 1:
                return isSameCategory((ArCategoryBean) old, (ArCategoryBean) aNew);
            case 2:
                return isSameCategory((BuyVipChildren) old, (BuyVipChildren) aNew);
            case 3:
                return isSameCategory((CollectBean) old, (CollectBean) aNew);
            case 4:
                return isSameCategory((InformationBean) old, (InformationBean) aNew);
            case 5:
                return isSameCategory((IssueBean) old, (IssueBean) aNew);
            case 6:
                return isSameCategory((ModelBean) old, (ModelBean) aNew);
            default:
                return isSameCategory((CollectBean) old, (CollectBean) aNew);
        }
    }

    @Override
    public boolean areItemsTheSame(Object old, Object aNew) {
        // Consulted by DiffUtil before areContentsTheSame; only pairs that match here have their
        // contents compared.
        switch (type) {
            case 0:
                return isSameCategoryId((ArCategoryBean) old, (ArCategoryBean)aNew);
            case 1:
                return isSameCategoryId((ArCategoryBean) old, (ArCategoryBean) aNew);
            case 2:
                return isSameCategoryId((BuyVipChildren) old, (BuyVipChildren) aNew);
            case 3:
                return isSameCategoryId((CollectBean) old, (CollectBean) aNew);
            case 4:
                return isSameCategoryId((InformationBean) old, (InformationBean) aNew);
            case 5:
                return isSameCategoryId((IssueBean) old, (IssueBean) aNew);
            case 6:
                return isSameCategoryId((ModelBean) old, (ModelBean) aNew);
            default:
                return isSameCategoryId((CollectBean) old, (CollectBean) aNew);
        }
    }

    private boolean isSameCategoryId(ModelBean old, ModelBean aNew) {
        // Intrinsics.areEqual is null-aware, so two null IDs compare equal, while one null and one
        // non-null do not.
        return Intrinsics.areEqual(old.getId(), aNew.getId());
    }

    private boolean isSameCategory(ModelBean old, ModelBean aNew) {
        return Intrinsics.areEqual(old.getCreateTime(), aNew.getCreateTime()) && Intrinsics.areEqual(old.getTitle(), aNew.getTitle());
    }

    private boolean isSameCategoryId(CollectBean bean, CollectBean bean1) {
        return  Intrinsics.areEqual(bean.getId(), bean1.getId());
    }

    private boolean isSameCategory(CollectBean bean, CollectBean bean1) {
        // Collected entries are judged by create time and project rather than by title.
        return Intrinsics.areEqual(bean.getCreateTime(), bean1.getCreateTime()) && Intrinsics.areEqual(bean.getProject(), bean1.getProject());
    }

    private boolean isSameCategoryId(InformationBean old, InformationBean aNew) {
        return Intrinsics.areEqual(old.getId(), aNew.getId());
    }

    private boolean isSameCategory(InformationBean old, InformationBean aNew) {
        return Intrinsics.areEqual(old.getCreateTime(), aNew.getCreateTime()) && Intrinsics.areEqual(old.getTitle(), aNew.getTitle());
    }

    private boolean isSameCategoryId(IssueBean old, IssueBean aNew) {
        return old.getId() == aNew.getId();
    }

    private boolean isSameCategory(IssueBean old, IssueBean aNew) {
        return Intrinsics.areEqual(old.getCreateTime(), aNew.getCreateTime()) && Intrinsics.areEqual(old.getTitle(), aNew.getTitle());
    }

    private boolean isSameCategoryId(ArCategoryBean old, ArCategoryBean aNew) {
        return old.getId() == aNew.getId();
    }

    private boolean isSameCategory(ArCategoryBean old, ArCategoryBean aNew) {
        // ArCategoryBean contents are judged by ID and title, with no create time as the other
        // types use.
        return ((old).getId() == (aNew).getId() && Intrinsics.areEqual((old).getTitle(), (aNew).getTitle()));
    }

    private boolean isSameCategoryId(BuyVipChildren old, BuyVipChildren aNew) {
        return old.getId() == aNew.getId();
    }

    private boolean isSameCategory(BuyVipChildren old, BuyVipChildren aNew) {
        // BuyVipChildren contents are judged by create time and value.
        return Intrinsics.areEqual(old.getCreateTime(), aNew.getCreateTime()) && Intrinsics.areEqual(old.getValue(), aNew.getValue());
    }

    /**
     * Bean type code, fixed at construction; it selects the cast and overload in both callbacks.
     */
    private final int type;

    public ItemDiffCallback(int pos) {
        super();
        type = pos;
    }
}
