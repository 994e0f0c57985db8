/*
 * LiveData observer for an EditorDesignerFragment whose kind chooses how it reacts to a Boolean.
 * Kind 0 replaces any stored dialog with a non-cancelable publish-work dialog built from an
 * inflated layout, and stores the new dialog back in the fragment's dialog field. Kinds 1 to 4
 * drive MotionLayout transitions in the fragment's binding: true plays toward the end state and
 * false plays back to the start. Kinds 1 and 4 also hide the keyboard on one side of the
 * transition. A null Boolean fails the non-null check, and any kind above 4 throws a
 * NullPointerException.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.zenvano.R;

import app.ui.binding.MainContentBinding;
import app.dialog.DismissClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.DismissDialogConfig;
import app.dialog.DismissOnCancelListener;
import app.editor.designer.DismissDialogAction;
import app.editor.designer.EditorDesignerFragment;

public final class PublishWorkDialogObserver<T> implements Observer<T> {
   public final int kind;
   /**
    * Holds the EditorDesignerFragment and is cast on every change, so its binding and dialog
    * fields are read afresh each time.
    */
   public final Object fragment;

   @Override
   public final void onChanged(Object t) {
      MotionLayout motion;
      MainContentBinding binding;
      switch(this.kind) {
      case 0: {
         Boolean isShowed = (Boolean)t;
         // Kotlin's check throws if the LiveData emits null and names isShowed in the message. A
         // false value does nothing in this case.
         Intrinsics.checkNotNullExpressionValue(isShowed, "isShowed");
         if(isShowed.booleanValue()) {
            EditorDesignerFragment prevDialog = (EditorDesignerFragment)this.fragment;
            // The dialog stored by an earlier call is dismissed before its field is overwritten
            // below, so it is not left showing without a reference.
            Dialog shownDialog = prevDialog.dialog;
            if(shownDialog != null) {
               shownDialog.dismiss();
            }

            Context context = prevDialog.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // The dismiss action is built around the fragment and wrapped together with the
            // context in a config, and the no button's listener later receives that config.
            DismissDialogAction action = new DismissDialogAction(prevDialog);
            DismissDialogConfig config = new DismissDialogConfig(context, action);
            // Inflating with a null parent returns the layout's FrameLayout root itself, and the
            // builder uses it as the whole dialog view.
            View view = LayoutInflater.from(config.getContext()).inflate(R.layout.dialog_publish_work, null);
            Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(cont\u2026ialog_publish_work, null)");
            context = config.getContext();
            AlertDialog.Builder promoteBuilder = new AlertDialog.Builder(context, R.style.CustomDialog);
            // Views are looked up one by one; the first missing one is reported below
            int missingId = R.id.dialogPublishWorkMainInfoTv;
            // missingId is set before each lookup. For example, if the main info text exists but
            // the no button does not, missingId still holds the no button's id when control falls
            // through to the exception.
            if((TextView)view.findViewById(R.id.dialogPublishWorkMainInfoTv) != null) {
               missingId = R.id.dialogPublishWorkNoBtn;
               Button noButton = (MaterialButton)view.findViewById(R.id.dialogPublishWorkNoBtn);
               if(noButton != null) {
                  FrameLayout root = (FrameLayout)view;
                  missingId = R.id.dialogPublishWorkTitleTv;
                  if((TextView)view.findViewById(R.id.dialogPublishWorkTitleTv) != null) {
                     noButton.setOnClickListener(new DismissClickListener(config));
                     promoteBuilder.setView(view);
                     Dialog dialog = promoteBuilder.create();
                     Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
                     // setCancelable(false) stops back presses and outside taps from cancelling,
                     // so closing goes through the no button's listener or through a later kind-0
                     // call.
                     dialog.setCancelable(false);
                     dialog.setOnCancelListener(DismissOnCancelListener.INSTANCE);
                     dialog.show();
                     // Storing the dialog lets the next kind-0 call dismiss it before a new one
                     // opens.
                     prevDialog.dialog = dialog;
                     break;
                  }
               }
            }
            // getResourceName turns the id into its full resource name for the message.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
         }
         break;
      }
      case 1: {
         Boolean shouldBeShowed = (Boolean)t;
         Intrinsics.checkNotNullExpressionValue(shouldBeShowed, "shouldBeShowed");
         // True plays the main motion layout forward to its end state. False first hides the
         // keyboard from the root layout and then plays the motion layout back to its start.
         if(shouldBeShowed.booleanValue()) {
            // A null binding or a null view skips the step without error.
            binding = ((EditorDesignerFragment)this.fragment).binding;
            if(binding != null) {
               motion = binding.motionLayout;
               if(motion != null) {
                  motion.transitionToEnd();
               }
            }
         } else {
            binding = ((EditorDesignerFragment)this.fragment).binding;
            if(binding != null) {
               ConstraintLayout rootLayout = binding.rootLayout;
               if(rootLayout != null) {
                  shared.util.Extensions.hideKeyboard(rootLayout);
               }
            }

            // The binding is read again after the keyboard is hidden instead of reusing the
            // earlier read.
            binding = ((EditorDesignerFragment)this.fragment).binding;
            if(binding != null) {
               motion = binding.motionLayout;
               if(motion != null) {
                  motion.transitionToStart();
               }
            }
         }
         break;
      }
      case 2: {
         Boolean shouldBeShowed = (Boolean)t;
         Intrinsics.checkNotNullExpressionValue(shouldBeShowed, "shouldBeShowed");
         // Kind 2 does the same for thirdMotion, with no keyboard handling.
         if(shouldBeShowed.booleanValue()) {
            binding = ((EditorDesignerFragment)this.fragment).binding;
            if(binding != null) {
               motion = binding.thirdMotion;
               if(motion != null) {
                  motion.transitionToEnd();
               }
            }
         } else {
            binding = ((EditorDesignerFragment)this.fragment).binding;
            if(binding != null) {
               motion = binding.thirdMotion;
               if(motion != null) {
                  motion.transitionToStart();
               }
            }
         }
         break;
      }
      case 3: {
         Boolean shouldBeShowed = (Boolean)t;
         Intrinsics.checkNotNullExpressionValue(shouldBeShowed, "shouldBeShowed");
         // Kind 3 mirrors kind 2 on firstMotion.
         if(shouldBeShowed.booleanValue()) {
            binding = ((EditorDesignerFragment)this.fragment).binding;
            if(binding != null) {
               motion = binding.firstMotion;
               if(motion != null) {
                  motion.transitionToEnd();
               }
            }
         } else {
            binding = ((EditorDesignerFragment)this.fragment).binding;
            if(binding != null) {
               motion = binding.firstMotion;
               if(motion != null) {
                  motion.transitionToStart();
               }
            }
         }
         break;
      }
      case 4: {
         Boolean shouldBeShowed = (Boolean)t;
         Intrinsics.checkNotNullExpressionValue(shouldBeShowed, "shouldBeShowed");
         // Kind 4 hides the keyboard when going forward on secondMotion, which is the reverse of
         // kind 1, where the keyboard is hidden only when going back.
         if(shouldBeShowed.booleanValue()) {
            binding = ((EditorDesignerFragment)this.fragment).binding;
            if(binding != null) {
               ConstraintLayout rootLayout = binding.rootLayout;
               if(rootLayout != null) {
                  shared.util.Extensions.hideKeyboard(rootLayout);
               }
            }

            binding = ((EditorDesignerFragment)this.fragment).binding;
            if(binding != null) {
               motion = binding.secondMotion;
               if(motion != null) {
                  motion.transitionToEnd();
               }
            }
         } else {
            binding = ((EditorDesignerFragment)this.fragment).binding;
            if(binding != null) {
               motion = binding.secondMotion;
               if(motion != null) {
                  motion.transitionToStart();
               }
            }
         }
         break;
      }
      default:
         throw null;
      }

   }

   public PublishWorkDialogObserver(int kind, Object fragment) {
      this.kind = kind;
      this.fragment = fragment;
   }
}
