/*
 * Each path first dismisses the fragment's tipsDialog if one is stored. Kind 1 then wraps submit
 * and clear functions bound to the fragment in a SendTipsDialogHolder, inflates and checks the
 * other-amount layout, and wires the no, ok and close buttons to that holder. It then shows the
 * dialog and stores it in otherTipsDialog. Kinds 0 and 2 only call the view model and return, and
 * kinds above 2 throw a NullPointerException.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.zenvano.R;
import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment;

import app.ui.binding.DialogEditBinding;
import app.order.dialog.OtherTipsCancelDismissListener;
import app.order.dialog.OtherTipsClickListener;
import app.order.dialog.SendTipsDialogHolder;
import app.myorders.container.handlers.ClearTipsFunction;
import app.myorders.container.handlers.SubmitTipsFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs one of three actions on the MyOrdersContainerFragment held in target, chosen by kind. Kind 0
 * closes the tips dialog and sends the chosen amount, kind 2 closes it and clears the amount. Kind 1
 * closes open dialogs and shows the other-amount dialog.
 */
public final class TipsDialogCallback extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    /**
     * Holds the MyOrdersContainerFragment and is cast on every use, so its dialog fields are read
     * afresh each time.
     */
    public final Object target;

    @Override
    public final Unit invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    throw null;
                }
                // Kind 2 clears the chosen amount, while kind 0 sends it through sendTips(null).
                Dialog openDialog = ((MyOrdersContainerFragment) this.target).tipsDialog;
                // A null tipsDialog means none is stored, so only the amount is cleared.
                if (openDialog != null) {
                    openDialog.dismiss();
                }

                ((MyOrdersContainerFragment) this.target).getViewModel().setTipsAmount(null);
                return Unit.INSTANCE;
            } else {
                Dialog openDialog = ((MyOrdersContainerFragment) this.target).tipsDialog;
                if (openDialog != null) {
                    openDialog.dismiss();
                }

                // The tips and other-tips dialogs are both dismissed first, so neither is left on
                // screen under the new one. The new dialog then takes the otherTipsDialog slot.
                MyOrdersContainerFragment fragment = (MyOrdersContainerFragment) this.target;
                openDialog = fragment.otherTipsDialog;
                if (openDialog != null) {
                    openDialog.dismiss();
                }

                // requireContext throws an IllegalStateException when the fragment is not
                // attached, so this path needs an attached fragment.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // Both functions are built around the same fragment and are passed with the
                // context into the holder, which the dialog's button listeners receive.
                SubmitTipsFunction submitTips = new SubmitTipsFunction(fragment);
                ClearTipsFunction clearTips = new ClearTipsFunction(fragment);
                SendTipsDialogHolder holder = new SendTipsDialogHolder(context, submitTips, clearTips);
                // Inflating with no parent returns the layout root. The root is later cast to
                // FrameLayout and used both as the binding root and as the dialog view.
                View view = LayoutInflater.from(holder.context).inflate(R.layout.dialog_other_tips_order, null);
                Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(cont\u2026g_other_tips_order, null)");
                context = holder.context;
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomDialog);
                // Views are looked up one by one; the first missing one is reported below
                int missingId = R.id.dialogOtherTipsCloseImg;
                ImageView closeImage = (ImageView) view.findViewById(R.id.dialogOtherTipsCloseImg);
                if (closeImage != null) {
                    // For example, when the close image and the five-coins layout exist but the
                    // input is missing, missingId is left at dialogOtherTipsInputEt and the
                    // message names that view.
                    missingId = R.id.dialogOtherTipsFiveCoinsLayout;
                    ConstraintLayout fiveCoinsLayout = (ConstraintLayout) view.findViewById(R.id.dialogOtherTipsFiveCoinsLayout);
                    if (fiveCoinsLayout != null) {
                        missingId = R.id.dialogOtherTipsInputEt;
                        EditText input = (EditText) view.findViewById(R.id.dialogOtherTipsInputEt);
                        if (input != null) {
                            missingId = R.id.dialogOtherTipsMainInfoTv;
                            TextView mainInfo = (TextView) view.findViewById(R.id.dialogOtherTipsMainInfoTv);
                            if (mainInfo != null) {
                                missingId = R.id.dialogOtherTipsNoBtn;
                                MaterialButton noButton = (MaterialButton) view.findViewById(R.id.dialogOtherTipsNoBtn);
                                if (noButton != null) {
                                    missingId = R.id.dialogOtherTipsOkBtn;
                                    MaterialButton okButton = (MaterialButton) view.findViewById(R.id.dialogOtherTipsOkBtn);
                                    if (okButton != null) {
                                        FrameLayout root = (FrameLayout) view;
                                        missingId = R.id.dialogOtherTipsTitleTv;
                                        TextView title = (TextView) view.findViewById(R.id.dialogOtherTipsTitleTv);
                                        if (title != null) {
                                            missingId = R.id.imageView2;
                                            ImageView image = (ImageView) view.findViewById(R.id.imageView2);
                                            if (image != null) {
                                                // The binding collects every looked-up view, and
                                                // root fills two of its slots.
                                                DialogEditBinding binding = new DialogEditBinding(root, closeImage,
                                                        fiveCoinsLayout, input, mainInfo, noButton, okButton, root, title, image);
                                                // The no and close buttons both use
                                                // InvokeClickListener with the holder and the view,
                                                // told apart by kind 0 and kind 1. Only the ok
                                                // listener also receives the binding, which includes
                                                // the input field.
                                                noButton.setOnClickListener(new InvokeClickListener(0, holder, view));
                                                okButton.setOnClickListener(new OtherTipsClickListener(binding, holder, view));
                                                closeImage.setOnClickListener(new InvokeClickListener(1, holder, view));
                                                builder.setView(view);
                                                Dialog dialog = builder.create();
                                                Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
                                                // The dialog cannot be cancelled by a back press or
                                                // an outside tap, so closing is left to its button
                                                // listeners or to the next kind-1 call, which
                                                // dismisses otherTipsDialog first.
                                                dialog.setCancelable(false);
                                                dialog.setOnCancelListener(OtherTipsCancelDismissListener.INSTANCE);
                                                dialog.show();
                                                // The dialog is stored only after show(), so a
                                                // failed lookup above leaves the old, already
                                                // dismissed reference in place.
                                                fragment.otherTipsDialog = dialog;
                                                return Unit.INSTANCE;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup fails; getResourceName gives the full name of the
                // missing view's id for the message.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        } else {
            Dialog openDialog = ((MyOrdersContainerFragment) this.target).tipsDialog;
            if (openDialog != null) {
                openDialog.dismiss();
            }

            ((MyOrdersContainerFragment) this.target).getViewModel().sendTips(null);
            return Unit.INSTANCE;
        }
    }

    public TipsDialogCallback(int kind, Object target) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
