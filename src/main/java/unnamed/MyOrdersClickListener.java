/*
 * Turns taps on the orders screen into actions, with one listener class serving many views through
 * the actionId chosen when it is built. onClick switches on that id and treats owner as the
 * container fragment in every handled case. Some cases build a tips, rating or comment dialog and
 * store it in a fragment field, so the next tap of the same kind dismisses the old one first.
 * Others ask for storage permissions, write the fragment's bitmap to the cache and share it,
 * delete the selected order through an Rx chain, collapse the bottom sheet, or route to other
 * screens through the view model's router.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.zenvano.R;
import com.zenvano.clean.presentation.myOrders.general.MyOrdersContainerFragment;

import app.mapping.LoginRepository;
import app.api.model.RemoveOrderRequest;
import app.interactor.UserInteractor;
import app.order.dialog.CancelDismissListener;
import app.order.dialog.CommentDialogHolder;
import app.order.dialog.DetailsDialogButtonListener;
import app.order.dialog.OrderModel;
import app.order.dialog.RateCancelDismissListener;
import app.order.dialog.RateClickListener;
import app.order.dialog.RateDialogButtonListener;
import app.order.dialog.RateDialogHolder;
import app.order.dialog.TipsCancelDismissListener;
import app.order.dialog.TipsDialogButtonListener;
import app.order.dialog.TipsDialogHolder;
import app.myorders.container.handlers.DismissOrderDialogFunction;
import app.myorders.container.handlers.DismissRateDialogFunction;
import app.myorders.container.handlers.FragmentErrorIgnorerKt;
import app.myorders.container.handlers.ProcessRemoveRunnable;
import app.myorders.container.handlers.RateOrderFunction;
import app.myorders.container.handlers.HideLoadingRunnable;
import app.myorders.container.handlers.DeleteLoadingConsumer;
import app.myorders.container.handlers.SetTipsAmountFunction;
import app.ui.presentation.screens.myorders.container.MyOrdersContainerViewModel;
import app.ui.binding.DialogDetailsBinding;
import app.ui.binding.OrderDetailBinding;
import app.ui.binding.RatingDialogBinding;
import app.navigation.Screens;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import per.wsj.library.AndRatingBar;

import com.github.terrakok.cicerone.Router;

/**
 * Holds no state beyond the two constructor values, so one instance can stay on a view for every
 * tap. Each tap rereads the fragment's current fields, such as its dialogs, bitmap and selected
 * order.
 */
public final class MyOrdersClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick. Values 0 to 15 are handled, and any other value makes onClick
     * throw NullPointerException.
     */
    public final int actionId;
    /**
     * Typed as Object, but every handled case casts it to MyOrdersContainerFragment, so an owner
     * of another type fails with ClassCastException on the first tap.
     */
    public final Object owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the share branch assigns this. It stays null unless the PNG was written and
        // FileProvider returned a URI for it.
        Uri uri = null;
        // actionId selects which action of the orders screen this listener performs
        switch (this.actionId) {
            // Any dialog left in tipsDialog is dismissed first, so repeated clicks never stack
            // tips dialogs. The new dialog is stored in the same field at the end.
            case 0:
                MyOrdersContainerFragment fragment = (MyOrdersContainerFragment) this.owner;
                Dialog tipsDialog = fragment.tipsDialog;
                if (tipsDialog != null) {
                    tipsDialog.dismiss();
                }
                // The holder receives the context, the amount function and three callbacks that
                // differ only by index 0, 1 and 2. The dialog's views below are wired to this
                // holder rather than to the fragment.
                Context requireContext = fragment.requireContext();
                SetTipsAmountFunction setTipsAmountFunction = new SetTipsAmountFunction(fragment);
                TipsDialogCallback primaryCallback = new TipsDialogCallback(0, fragment);
                TipsDialogCallback otherTipsCallback = new TipsDialogCallback(1, fragment);
                TipsDialogCallback dismissCallback = new TipsDialogCallback(2, fragment);
                TipsDialogHolder tipsDialogHolder = new TipsDialogHolder(requireContext, setTipsAmountFunction, primaryCallback, otherTipsCallback, dismissCallback);
                View inflate = LayoutInflater.from(tipsDialogHolder.context).inflate(R.layout.dialog_enum_tips_order, (ViewGroup) null);
                Context context = tipsDialogHolder.context;
                // The CustomDialog style is applied through the builder. The inflated root becomes
                // the dialog's whole content once setView is called further down.
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomDialog);
                // i2 tracks the ID of the view being checked. When a findViewById returns null,
                // control falls out of the nested ifs to the throw at the end, which names
                // whatever i2 then holds.
                int i2 = R.id.dialogEnumTipsCloseImg;
                ImageView imageView = (ImageView) inflate.findViewById(R.id.dialogEnumTipsCloseImg);
                if (imageView != null) {
                    i2 = R.id.dialogEnumTipsFiveCoinsLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.dialogEnumTipsFiveCoinsLayout);
                    if (constraintLayout != null) {
                        i2 = R.id.dialogEnumTipsMainInfoTv;
                        TextView textView = (TextView) inflate.findViewById(R.id.dialogEnumTipsMainInfoTv);
                        if (textView != null) {
                            i2 = R.id.dialogEnumTipsNoBtn;
                            MaterialButton materialButton = (MaterialButton) inflate.findViewById(R.id.dialogEnumTipsNoBtn);
                            if (materialButton != null) {
                                i2 = R.id.dialogEnumTipsOkBtn;
                                MaterialButton materialButton2 = (MaterialButton) inflate.findViewById(R.id.dialogEnumTipsOkBtn);
                                if (materialButton2 != null) {
                                    i2 = R.id.dialogEnumTipsOrderLayout;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate.findViewById(R.id.dialogEnumTipsOrderLayout);
                                    if (constraintLayout2 != null) {
                                        i2 = R.id.dialogEnumTipsOrderOtherTv;
                                        TextView textView2 = (TextView) inflate.findViewById(R.id.dialogEnumTipsOrderOtherTv);
                                        if (textView2 != null) {
                                            // The layout root must be a FrameLayout or this cast
                                            // throws ClassCastException. The same root is passed
                                            // to the binding twice, once as its root view and once
                                            // as a child field.
                                            FrameLayout frameLayout = (FrameLayout) inflate;
                                            // The next four lookups do not set i2 first. If one
                                            // returns null, its else branch at the bottom sets i2
                                            // to its own ID. For example, a missing
                                            // dialogEnumTipsTenCoinsLayout leaves i2 at
                                            // dialogEnumTipsOrderOtherTv until that else replaces
                                            // it, so the error still names the ten-coins layout.
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate.findViewById(R.id.dialogEnumTipsTenCoinsLayout);
                                            if (constraintLayout3 != null) {
                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate.findViewById(R.id.dialogEnumTipsThirtyCoinsLayout);
                                                if (constraintLayout4 != null) {
                                                    TextView textView3 = (TextView) inflate.findViewById(R.id.dialogEnumTipsTitleTv);
                                                    if (textView3 != null) {
                                                        ConstraintLayout constraintLayout5 = (ConstraintLayout) inflate.findViewById(R.id.dialogEnumTipsTwentyCoinsLayout);
                                                        if (constraintLayout5 != null) {
                                                            // From here on i2 is set again before each lookup,
                                                            // so a missing view leaves i2 pointing at it when
                                                            // the nested ifs close.
                                                            i2 = R.id.imageView2;
                                                            ImageView imageView2 = (ImageView) inflate.findViewById(R.id.imageView2);
                                                            if (imageView2 != null) {
                                                                i2 = R.id.imageView5;
                                                                ImageView imageView3 = (ImageView) inflate.findViewById(R.id.imageView5);
                                                                if (imageView3 != null) {
                                                                    i2 = R.id.imageView7;
                                                                    ImageView imageView4 = (ImageView) inflate.findViewById(R.id.imageView7);
                                                                    if (imageView4 != null) {
                                                                        i2 = R.id.imageView9;
                                                                        ImageView imageView5 = (ImageView) inflate.findViewById(R.id.imageView9);
                                                                        if (imageView5 != null) {
                                                                            i2 = R.id.textView3;
                                                                            TextView textView4 = (TextView) inflate.findViewById(R.id.textView3);
                                                                            if (textView4 != null) {
                                                                                i2 = R.id.textView4;
                                                                                TextView textView5 = (TextView) inflate.findViewById(R.id.textView4);
                                                                                if (textView5 != null) {
                                                                                    i2 = R.id.textView6;
                                                                                    TextView textView6 = (TextView) inflate.findViewById(R.id.textView6);
                                                                                    if (textView6 != null) {
                                                                                        i2 = R.id.textView8;
                                                                                        TextView textView7 = (TextView) inflate.findViewById(R.id.textView8);
                                                                                        if (textView7 != null) {
                                                                                            // Reached only when every required view was found.
                                                                                            // The finished binding is handed to the four amount
                                                                                            // listeners along with the holder.
                                                                                            OrderDetailBinding orderDetailBinding = new OrderDetailBinding(frameLayout, imageView, constraintLayout, textView, materialButton, materialButton2, constraintLayout2, textView2, frameLayout, constraintLayout3, constraintLayout4, textView3, constraintLayout5, imageView2, imageView3, imageView4, imageView5, textView4, textView5, textView6, textView7);
                                                                                            // The four amount layouts get indexes 0 to 3 in the
                                                                                            // order five, ten, twenty and thirty coins. All four
                                                                                            // share the same binding and holder.
                                                                                            constraintLayout.setOnClickListener(new TipsAmountClickListener(0, orderDetailBinding, tipsDialogHolder));
                                                                                            constraintLayout3.setOnClickListener(new TipsAmountClickListener(1, orderDetailBinding, tipsDialogHolder));
                                                                                            constraintLayout5.setOnClickListener(new TipsAmountClickListener(2, orderDetailBinding, tipsDialogHolder));
                                                                                            constraintLayout4.setOnClickListener(new TipsAmountClickListener(3, orderDetailBinding, tipsDialogHolder));
                                                                                            // The button listeners use indexes 0 to 3 for the
                                                                                            // other-amount text, the No button, the Ok button
                                                                                            // and the close image, in that order.
                                                                                            textView2.setOnClickListener(new TipsDialogButtonListener(0, tipsDialogHolder));
                                                                                            materialButton.setOnClickListener(new TipsDialogButtonListener(1, tipsDialogHolder));
                                                                                            materialButton2.setOnClickListener(new TipsDialogButtonListener(2, tipsDialogHolder));
                                                                                            imageView.setOnClickListener(new TipsDialogButtonListener(3, tipsDialogHolder));
                                                                                            builder.setView(frameLayout);
                                                                                            Dialog create = builder.create();
                                                                                            // Not cancelable, so back presses and outside taps
                                                                                            // leave it open. It closes through its own buttons
                                                                                            // or a later dismiss, and the cancel listener runs
                                                                                            // only on an explicit cancel call.
                                                                                            create.setCancelable(false);
                                                                                            create.setOnCancelListener(CancelDismissListener.INSTANCE);
                                                                                            create.show();
                                                                                            fragment.tipsDialog = create;
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            i2 = R.id.dialogEnumTipsTwentyCoinsLayout;
                                                        }
                                                    } else {
                                                        i2 = R.id.dialogEnumTipsTitleTv;
                                                    }
                                                } else {
                                                    i2 = R.id.dialogEnumTipsThirtyCoinsLayout;
                                                }
                                            } else {
                                                i2 = R.id.dialogEnumTipsTenCoinsLayout;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when a required view is missing. getResourceName turns i2 into the
                // resource's full name for the message. No dialog is created or stored, though any
                // earlier tips dialog has already been dismissed.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            // Both storage permissions are requested in one launch, so the result comes back as a
            // single map.
            // Android 10 and later save to the gallery without them, so nothing is asked there.
            case 1:
                ((MyOrdersContainerFragment) this.owner).permissionLauncher.launch(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q ? new String[0] : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
                return;
            case 2:
                MyOrdersContainerFragment orderFragment = (MyOrdersContainerFragment) this.owner;
                Bitmap bitmap = orderFragment.afterBitmap;
                // A null afterBitmap makes the tap a no-op, so sharing needs the fragment to have
                // produced that bitmap first.
                if (bitmap != null) {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached, so this branch only works while the fragment is on screen.
                    Context requireContext2 = orderFragment.requireContext();
                    Context applicationContext = requireContext2.getApplicationContext();
                    File cacheDir = applicationContext.getCacheDir();
                    // Writes under the app's cache directory in an images subfolder. mkdirs
                    // creates the folder on first use and simply returns false when it already
                    // exists.
                    File file = new File(cacheDir, "images");
                    try {
                        file.mkdirs();
                        // The fixed file name means each share overwrites the previous image, so
                        // only the latest one stays in the cache.
                        File file2 = new File(file, "MyImage.png");
                        FileOutputStream fileOutputStream = new FileOutputStream(file2);
                        // PNG is lossless, so Bitmap.compress ignores the quality value 100 for
                        // this format.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        Context requireContext3 = orderFragment.requireContext();
                        // The authority string must match a FileProvider declared in the app
                        // manifest, and the file's folder must be among that provider's configured
                        // paths, or getUriForFile throws IllegalArgumentException.
                        uri = FileProvider.getUriForFile(requireContext3.getApplicationContext(), "com.zenvano.fileprovider", file2);
                    } catch (IOException unused) {
                        Toast.makeText(orderFragment.requireContext(), R.string.string_image_error, Toast.LENGTH_LONG).show();
                    }
                    // After an IOException uri is still null, so the click ends with the error
                    // toast and nothing is shared.
                    if (uri != null) {
                        // ACTION_SEND with type image/png and the URI in EXTRA_STREAM lets the
                        // receiving app read the file through the provider rather than by raw
                        // path. createChooser asks the user to pick the target on every share.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("image/png");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        orderFragment.startActivity(Intent.createChooser(intent, "Share Image"));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                MyOrdersContainerFragment fragment2 = (MyOrdersContainerFragment) this.owner;
                int i3 = MyOrdersContainerFragment.DEFAULT_INDEX;
                MyOrdersContainerViewModel viewModel = fragment2.getViewModel();
                OrderModel value = viewModel.selectedOrderLiveData.getValue();
                // Reads the selected order from the view model's LiveData. When no order is
                // selected the tap does nothing and no request is made.
                if (value != null) {
                    CompositeDisposable compositeDisposable = viewModel.getDisposables();
                    UserInteractor userInteractor = viewModel.userInteractor;
                    long j = value.id;
                    LoginRepository userRepository = userInteractor.getUserRepository();
                    // The stored authorization header is sent with the delete request as its token
                    // argument.
                    String token = userInteractor.getUserPreferences().getAuthorizationHeader();
                    // Throws NullPointerException before any request if the interactor returns no
                    // repository.
                    Objects.requireNonNull(userRepository);
                    // The delete call is subscribed on the io scheduler, which keeps the network
                    // work off the main thread. The request body carries only the order id j.
                    Completable removeCompletable = app.reactive.RxUtils.getRetrofitInstance().deleteOrder(token, new RemoveOrderRequest(j)).subscribeOn(Schedulers.io());
                    Scheduler scheduler = AndroidSchedulers.mainThread();
                    // observeOn moves results back to the main thread for the handlers below. The
                    // loading consumer runs when the chain is subscribed, before the request
                    // completes.
                    Completable observedCompletable = removeCompletable.observeOn(scheduler).doOnSubscribe(new DeleteLoadingConsumer(viewModel));
                    // doFinally runs this once after completion, error or disposal, so the loading
                    // state set on subscribe is cleared on every path.
                    HideLoadingRunnable finallyAction = new HideLoadingRunnable(viewModel);
                    // Completion goes to ProcessRemoveRunnable with the removed order and the view
                    // model. Errors go to the shared consumer from FragmentErrorIgnorerKt, and
                    // because an error consumer is supplied, a failed delete is not routed to
                    // RxJava's global error handler.
                    Disposable removeDisposable = observedCompletable.doFinally(finallyAction).subscribe(new ProcessRemoveRunnable(value, viewModel), FragmentErrorIgnorerKt.getFragmentErrorIgnorer());
                    // The subscription is registered with the view model's CompositeDisposable
                    // through addDisposable, so it can be disposed along with the view model's
                    // other work.
                    viewModel.addDisposable(compositeDisposable, removeDisposable);
                    return;
                }
                return;
            case 4:
                BottomSheetBehavior<View> bottomSheetBehavior = ((MyOrdersContainerFragment) this.owner).bottomSheetBehavior;
                if (bottomSheetBehavior != null) {
                    // State 4 is BottomSheetBehavior.STATE_COLLAPSED, so this collapses the sheet
                    // to its peek height. Nothing happens until the fragment has set
                    // bottomSheetBehavior.
                    bottomSheetBehavior.setState(4);
                    return;
                }
                return;
            // The rating dialog is kept in rateDialog. Any earlier dialog in that field is
            // dismissed first, and the new one replaces it after show.
            case 5:
                MyOrdersContainerFragment fragment3 = (MyOrdersContainerFragment) this.owner;
                Dialog dialog = fragment3.rateDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                Context requireContext4 = fragment3.requireContext();
                RateOrderFunction rateOrderFunction = new RateOrderFunction(fragment3);
                DismissRateDialogFunction dismissRateDialogFunction = new DismissRateDialogFunction(fragment3);
                // The holder gets the rate function and the dismiss function. The dialog's
                // listeners call into the holder rather than into the fragment.
                RateDialogHolder rateDialogHolder = new RateDialogHolder(requireContext4, rateOrderFunction, dismissRateDialogFunction);
                View inflate2 = LayoutInflater.from(rateDialogHolder.context).inflate(R.layout.dialog_rate_order, (ViewGroup) null);
                Context context2 = rateDialogHolder.context;
                AlertDialog.Builder builder2 = new AlertDialog.Builder(context2, R.style.CustomDialog);
                // Uses the same missing-view scheme as the tips dialog, but here i4 is set before
                // every lookup, so a null result always leaves it naming that view.
                int i4 = R.id.dialogRateOrderCloseImg;
                ImageView imageView6 = (ImageView) inflate2.findViewById(R.id.dialogRateOrderCloseImg);
                if (imageView6 != null) {
                    i4 = R.id.dialogRateOrderMainInfoTv;
                    TextView textView8 = (TextView) inflate2.findViewById(R.id.dialogRateOrderMainInfoTv);
                    if (textView8 != null) {
                        i4 = R.id.dialogRateOrderNoBtn;
                        MaterialButton materialButton3 = (MaterialButton) inflate2.findViewById(R.id.dialogRateOrderNoBtn);
                        if (materialButton3 != null) {
                            i4 = R.id.dialogRateOrderOkBtn;
                            MaterialButton materialButton4 = (MaterialButton) inflate2.findViewById(R.id.dialogRateOrderOkBtn);
                            if (materialButton4 != null) {
                                i4 = R.id.dialogRateOrderRatingBar;
                                AndRatingBar andRatingBar = (AndRatingBar) inflate2.findViewById(R.id.dialogRateOrderRatingBar);
                                if (andRatingBar != null) {
                                    // The root must be a FrameLayout. It fills both the root slot
                                    // and the container slot of the binding.
                                    FrameLayout frameLayout2 = (FrameLayout) inflate2;
                                    i4 = R.id.dialogRateOrderTitleTv;
                                    TextView textView9 = (TextView) inflate2.findViewById(R.id.dialogRateOrderTitleTv);
                                    if (textView9 != null) {
                                        RatingDialogBinding ratingDialogBinding = new RatingDialogBinding(frameLayout2, imageView6, textView8, materialButton3, materialButton4, andRatingBar, frameLayout2, textView9);
                                        // Only the Ok button's listener receives the binding,
                                        // which holds the rating bar. The No button and the close
                                        // image get indexes 0 and 1 and are given the holder
                                        // alone.
                                        materialButton4.setOnClickListener(new RateClickListener(ratingDialogBinding, rateDialogHolder));
                                        materialButton3.setOnClickListener(new RateDialogButtonListener(0, rateDialogHolder));
                                        imageView6.setOnClickListener(new RateDialogButtonListener(1, rateDialogHolder));
                                        builder2.setView(frameLayout2);
                                        Dialog create2 = builder2.create();
                                        // Not cancelable, so only its own buttons or code close
                                        // it. RateCancelDismissListener runs only if cancel is
                                        // called directly.
                                        create2.setCancelable(false);
                                        create2.setOnCancelListener(RateCancelDismissListener.INSTANCE);
                                        create2.show();
                                        fragment3.rateDialog = create2;
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Thrown after any earlier rating dialog was already dismissed, so rateDialog
                // still refers to that dismissed dialog.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i4)));
            case 6:
                MyOrdersContainerFragment fragment4 = (MyOrdersContainerFragment) this.owner;
                int i5 = MyOrdersContainerFragment.DEFAULT_INDEX;
                OrderModel value2 = fragment4.getViewModel().selectedOrderLiveData.getValue();
                // The comment falls back to an empty string both when no order is selected and
                // when the order's comment is null, so the holder never receives null.
                String str = "";
                if (value2 != null) {
                    String str2 = value2.comment;
                    if (str2 != null) {
                        str = str2;
                    }
                }
                // Any earlier dialog in commentDialog is dismissed first, so only one details dialog
                // is open at a time.
                Dialog dialog2 = fragment4.commentDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                Context context3 = fragment4.requireContext();
                DismissOrderDialogFunction dismissOrderDialogFunction = new DismissOrderDialogFunction(fragment4);
                // The holder carries the comment text and the dismiss function that the details
                // dialog's buttons call back into.
                CommentDialogHolder commentDialogHolder = new CommentDialogHolder(context3, str, dismissOrderDialogFunction);
                View inflate3 = LayoutInflater.from(commentDialogHolder.context).inflate(R.layout.dialog_details_order, (ViewGroup) null);
                Context context4 = commentDialogHolder.context;
                AlertDialog.Builder builder3 = new AlertDialog.Builder(context4, R.style.CustomDialog);
                // The first binding wires the No button and the close image with indexes 0 and 1.
                // A second bind of the same inflated view supplies the root and the text field, so
                // both bindings refer to the same views.
                DialogDetailsBinding bind = DialogDetailsBinding.bind(inflate3);
                bind.noButton.setOnClickListener(new DetailsDialogButtonListener(0, commentDialogHolder));
                bind.closeImageView.setOnClickListener(new DetailsDialogButtonListener(1, commentDialogHolder));
                DialogDetailsBinding bind2 = DialogDetailsBinding.bind(inflate3);
                String str3 = commentDialogHolder.comment;
                // An empty comment is replaced by the no-comment string. For an order whose
                // comment is null, str is empty and the dialog shows that placeholder, while a
                // comment such as "Ring twice" is shown unchanged.
                if (str3.length() == 0) {
                    FrameLayout frameLayout3 = bind2.rootView;
                    str3 = frameLayout3.getContext().getString(R.string.string_no_comment);
                }
                TextView textView10 = bind2.otherTipsInput;
                textView10.setText(str3);
                builder3.setView(inflate3);
                Dialog create3 = builder3.create();
                // Unlike the tips and rating dialogs, this one is cancelable, so back presses and
                // outside taps close it and trigger TipsCancelDismissListener.
                create3.setCancelable(true);
                create3.setOnCancelListener(TipsCancelDismissListener.INSTANCE);
                create3.show();
                fragment4.commentDialog = create3;
                return;
            case 7:
                MyOrdersContainerFragment fragment5 = (MyOrdersContainerFragment) this.owner;
                int i6 = MyOrdersContainerFragment.DEFAULT_INDEX;
                Router router = fragment5.getViewModel().router;
                Screens screens = Screens.INSTANCE;
                // navigateTo pushes the search screen onto the router's back stack, so going back
                // returns here. Case 15 opens the same screen the same way.
                router.navigateTo(Screens.briveLinSearchScreen);
                return;
            case 8:
                MyOrdersContainerFragment fragment6 = (MyOrdersContainerFragment) this.owner;
                int i7 = MyOrdersContainerFragment.DEFAULT_INDEX;
                Router router2 = fragment6.getViewModel().router;
                Screens screens2 = Screens.INSTANCE;
                // Pushes the profile screen on top of the orders screen.
                router2.navigateTo(Screens.profileScreen);
                return;
            case 9:
                MyOrdersContainerFragment fragment7 = (MyOrdersContainerFragment) this.owner;
                int i8 = MyOrdersContainerFragment.DEFAULT_INDEX;
                Router router3 = fragment7.getViewModel().router;
                Screens screens3 = Screens.INSTANCE;
                // Cases 9 and 10 both push the album selector, so either view leads to the same
                // screen.
                router3.navigateTo(Screens.albumSelectorScreen);
                return;
            case 10:
                MyOrdersContainerFragment fragment8 = (MyOrdersContainerFragment) this.owner;
                int i9 = MyOrdersContainerFragment.DEFAULT_INDEX;
                Router router4 = fragment8.getViewModel().router;
                Screens screens4 = Screens.INSTANCE;
                router4.navigateTo(Screens.albumSelectorScreen);
                return;
            case 11:
                MyOrdersContainerFragment fragment9 = (MyOrdersContainerFragment) this.owner;
                int i10 = MyOrdersContainerFragment.DEFAULT_INDEX;
                Router router5 = fragment9.getViewModel().router;
                Screens screens5 = Screens.INSTANCE;
                // newRootScreen clears the whole back stack and makes this screen the new root, so
                // going back does not return to the orders screen. Case 12 does the same.
                router5.newRootScreen(Screens.briveLinScreen);
                return;
            case 12:
                MyOrdersContainerFragment fragment10 = (MyOrdersContainerFragment) this.owner;
                int i11 = MyOrdersContainerFragment.DEFAULT_INDEX;
                Router router6 = fragment10.getViewModel().router;
                Screens screens6 = Screens.INSTANCE;
                router6.newRootScreen(Screens.briveLinScreen);
                return;
            case 13:
                MyOrdersContainerFragment fragment11 = (MyOrdersContainerFragment) this.owner;
                int i12 = MyOrdersContainerFragment.DEFAULT_INDEX;
                // Cases 13 and 14 both push the order details screen created with false, and the
                // screen object is built fresh on each tap.
                fragment11.getViewModel().router.navigateTo(Screens.INSTANCE.orderDetailsScreen(false));
                return;
            case 14:
                MyOrdersContainerFragment fragment12 = (MyOrdersContainerFragment) this.owner;
                int i13 = MyOrdersContainerFragment.DEFAULT_INDEX;
                fragment12.getViewModel().router.navigateTo(Screens.INSTANCE.orderDetailsScreen(false));
                return;
            case 15:
                MyOrdersContainerFragment fragment13 = (MyOrdersContainerFragment) this.owner;
                int i14 = MyOrdersContainerFragment.DEFAULT_INDEX;
                Router router9 = fragment13.getViewModel().router;
                Screens screens9 = Screens.INSTANCE;
                // Same target as case 7, pushed onto the back stack.
                router9.navigateTo(Screens.briveLinSearchScreen);
                return;
            // throw null raises NullPointerException, so an actionId outside 0 to 15 fails on the
            // first tap rather than doing nothing.
            default:
                throw null;
        }
    }

    /**
     * Stores both values without checks, so a bad id or owner shows up only when onClick runs.
     */
    public MyOrdersClickListener(int i, Object obj) {
        this.actionId = i;
        this.owner = obj;
    }
}
