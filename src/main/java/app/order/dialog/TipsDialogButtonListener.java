package app.order.dialog;

import android.view.View;

/**
 * Buttons of the tips dialog: kind 0 is the other-amount text, 1 the No button, 2 the OK button and
 * 3 the close image. Other kinds throw NullPointerException on click.
 */
public final class TipsDialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;

    @Override
    public final void onClick(View view) {
        TipsDialogHolder tipsHolder = (TipsDialogHolder) this.holder;
        switch (this.kind) {
            case 0:
                tipsHolder.onOtherTipsCountClicked.invoke();
                return;
            case 1:
            case 3:
                tipsHolder.onDismissClicked.invoke();
                return;
            case 2:
                tipsHolder.onSendTipsClicked.invoke();
                return;
            default:
                throw null;
        }
    }

    public TipsDialogButtonListener(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
