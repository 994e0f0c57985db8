/*
 * Each tip button click reports a fixed amount through the dialog holder's onTipClicked callback.
 * It then repaints the four layouts of an OrderDetailBinding so that only the clicked one uses
 * bg_tip_selected. Every branch sets all four backgrounds, so the result does not depend on what
 * was highlighted before.
 */
package unnamed;

import android.view.View;

import com.zenvano.R;

import app.ui.binding.OrderDetailBinding;
import app.order.dialog.TipsDialogHolder;

/* Handles the four tip buttons; kind picks the tip amount and the highlighted button. */
public final class TipsAmountClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast to OrderDetailBinding on each click.
     */
    public final Object holder;
    /**
     * Cast to TipsDialogHolder on each click.
     */
    public final Object presenter;

    @Override
    public final void onClick(View view) {
        // Kind 0 sends 5 and highlights contentLayout, 1 sends 10 and footerLayout, 2 sends 20 and
        // actionLayout, and 3 sends 30 and bodyLayout.
        int i = this.kind;
        if (i != 0) {
            // The callback runs before the repaint, so if it throws, the old highlight stays.
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // Any other kind throws NullPointerException before the callback or any
                        // repaint.
                        throw null;
                    }
                    ((TipsDialogHolder) this.presenter).onTipClicked.invoke(30);
                    ((OrderDetailBinding) this.holder).contentLayout.setBackgroundResource(R.drawable.bg_tip_unselected);
                    ((OrderDetailBinding) this.holder).footerLayout.setBackgroundResource(R.drawable.bg_tip_unselected);
                    ((OrderDetailBinding) this.holder).actionLayout.setBackgroundResource(R.drawable.bg_tip_unselected);
                    ((OrderDetailBinding) this.holder).bodyLayout.setBackgroundResource(R.drawable.bg_tip_selected);
                    return;
                }
                ((TipsDialogHolder) this.presenter).onTipClicked.invoke(20);
                ((OrderDetailBinding) this.holder).contentLayout.setBackgroundResource(R.drawable.bg_tip_unselected);
                ((OrderDetailBinding) this.holder).footerLayout.setBackgroundResource(R.drawable.bg_tip_unselected);
                ((OrderDetailBinding) this.holder).actionLayout.setBackgroundResource(R.drawable.bg_tip_selected);
                ((OrderDetailBinding) this.holder).bodyLayout.setBackgroundResource(R.drawable.bg_tip_unselected);
                return;
            }
            ((TipsDialogHolder) this.presenter).onTipClicked.invoke(10);
            ((OrderDetailBinding) this.holder).contentLayout.setBackgroundResource(R.drawable.bg_tip_unselected);
            ((OrderDetailBinding) this.holder).footerLayout.setBackgroundResource(R.drawable.bg_tip_selected);
            ((OrderDetailBinding) this.holder).actionLayout.setBackgroundResource(R.drawable.bg_tip_unselected);
            ((OrderDetailBinding) this.holder).bodyLayout.setBackgroundResource(R.drawable.bg_tip_unselected);
            return;
        }
        ((TipsDialogHolder) this.presenter).onTipClicked.invoke(5);
        ((OrderDetailBinding) this.holder).contentLayout.setBackgroundResource(R.drawable.bg_tip_selected);
        ((OrderDetailBinding) this.holder).footerLayout.setBackgroundResource(R.drawable.bg_tip_unselected);
        ((OrderDetailBinding) this.holder).actionLayout.setBackgroundResource(R.drawable.bg_tip_unselected);
        ((OrderDetailBinding) this.holder).bodyLayout.setBackgroundResource(R.drawable.bg_tip_unselected);
    }

    /**
     * Argument order: kind, binding, dialog holder.
     */
    public TipsAmountClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.holder = obj;
        this.presenter = obj2;
    }
}
