package binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_buy_vip_list (one plan). The adapter reads yiText (the plan's tag),
 * text1..text3 (the three parts of its value: name, price, price per day), bgView, selectGroup
 * and buyVipPriceItemView (the root).
 */
public final class BuyVipBinding implements ViewBinding {
    public final AppCompatTextView yiText;
    public final AppCompatTextView text3;
    public final ConstraintLayout bgView;
    public final ConstraintLayout buyVipPriceItemView;
    public final AppCompatTextView text2;
    public final Group selectGroup;
    public final AppCompatTextView text1;

    public BuyVipBinding(AppCompatTextView buySubtractTypeTv1, AppCompatTextView buyVipAveragePriceTv1,
            ConstraintLayout buyVipPriceBgLayout1, ConstraintLayout root, AppCompatTextView buyVipPriceTv1,
            Group buyVipSelectGroup1, AppCompatTextView buyVipTimeTv1) {
        this.yiText = buySubtractTypeTv1;
        this.text3 = buyVipAveragePriceTv1;
        this.bgView = buyVipPriceBgLayout1;
        this.buyVipPriceItemView = root;
        this.text2 = buyVipPriceTv1;
        this.selectGroup = buyVipSelectGroup1;
        this.text1 = buyVipTimeTv1;
    }

    @Override
    public ConstraintLayout getRoot() {
        return buyVipPriceItemView;
    }
}
