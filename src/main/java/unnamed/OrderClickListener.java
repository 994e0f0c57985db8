/*
 * Handles clicks in the editor designer. Type 1 opens the image picker for any image MIME type,
 * and type 0 submits an order. For type 0, the picker state of a signed-in user is turned into an
 * orders JSON document. Gson converts that document into plain maps and lists, which are sent with
 * the access token through createOrder on an io thread. A guest gets a toast asking them to
 * register instead. Loading start, completion and the success dialog are handled by helper objects
 * that all wrap the same view model.
 */
package unnamed;

import android.view.View;

import com.google.gson.GsonBuilder;
import com.zenvano.R;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import app.interactor.PhotoInteractor;
import app.photos.model.PickerState;
import app.order.events.dialog.DialogAction;
import app.order.events.dialog.DialogType;
import app.editor.model.ServiceModel;
import app.editor.designer.ClearSelectionLambda;
import app.editor.designer.CompletionRunnable;
import app.editor.designer.EditorDesignerFragment;
import app.editor.designer.ErrorTextConsumer;
import app.editor.designer.LoadingStartConsumer;
import app.editor.designer.PhotoCategoryViewModel;
import app.editor.designer.ShowConfirmDialogRunnable;

public final class OrderClickListener implements View.OnClickListener {
    // Selects which of the grouped click handlers this instance runs.
    public final int type;
    public final Object target;

    public OrderClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The whole body is wrapped because JSONObject.put declares the checked JSONException; the
        // catch passes every throwable on unchanged through rethrow.
        try {
            int i = this.type;
            if (i != 0) {
                if (i != 1) {
                    throw null;
                }
                ((EditorDesignerFragment) this.target).pickImageLauncher.launch("image/*");
                return;
            }
            EditorDesignerFragment editorDesignerFragment = (EditorDesignerFragment) this.target;
            PhotoCategoryViewModel viewModel = editorDesignerFragment.getViewModel();
            Objects.requireNonNull(viewModel);
            DialogAction dialogAction = new DialogAction<>(DialogType.ORDER_SUCCESS, new Object(), new ClearSelectionLambda(viewModel));
            if (viewModel.getUserInteractor().isAuthorized()) {
                PhotoInteractor photoInteractor = viewModel.getPhotoProcessingInteractor();
                PickerState state = photoInteractor.getState();
                Objects.requireNonNull(state);
                JSONObject jSONObject = new JSONObject();
                JSONArray jSONArray = new JSONArray();
                JSONObject jSONObject2 = new JSONObject();
                JSONArray jSONArray2 = new JSONArray();
                // Each selected service adds one object to the services array, keyed by its id as
                // a string; unselected services are left out. For example, a selected service 7
                // with no sub-services, a visible slider and a null slider value gives
                // {"7":[],"value_slider":50}.
                for (ServiceModel serviceModel : state.getOriginals()) {
                    JSONObject jSONObject3 = new JSONObject();
                    if (serviceModel.selected && serviceModel.subServices.isEmpty() && serviceModel.isShowSlider) {
                        jSONObject3.put(String.valueOf(serviceModel.id), new JSONArray());
                        Integer num = serviceModel.sliderValue;
                        jSONObject3.put("value_slider", num != null ? num.intValue() : 50);
                        jSONArray2.put(jSONObject3);
                    } else if (serviceModel.selected && serviceModel.subServices.isEmpty() && !serviceModel.isShowSlider) {
                        JSONArray jSONArray3 = new JSONArray();
                        jSONObject3.put(String.valueOf(serviceModel.id), jSONArray3);
                        jSONArray2.put(jSONObject3);
                    } else if (serviceModel.selected && (!serviceModel.subServices.isEmpty()) && serviceModel.isShowSlider) {
                        JSONArray jSONArray4 = new JSONArray();
                        for (ServiceModel.SubService subService : serviceModel.subServices) {
                            if (subService.selected) {
                                jSONArray4.put(subService.id);
                            }
                        }
                        Integer num2 = serviceModel.sliderValue;
                        jSONObject3.put("value_slider", num2 != null ? num2.intValue() : 50);
                        jSONObject3.put(String.valueOf(serviceModel.id), jSONArray4);
                        jSONArray2.put(jSONObject3);
                    } else if (serviceModel.selected && (!serviceModel.subServices.isEmpty()) && !serviceModel.isShowSlider) {
                        JSONArray jSONArray5 = new JSONArray();
                        for (ServiceModel.SubService subService2 : serviceModel.subServices) {
                            if (subService2.selected) {
                                jSONArray5.put(subService2.id);
                            }
                        }
                        jSONObject3.put(String.valueOf(serviceModel.id), jSONArray5);
                        jSONArray2.put(jSONObject3);
                    }
                }
                // The order holds the photo path, the services array, the cache key under comment
                // and the processed name under example_photo; the orders array always wraps
                // exactly this one order.
                jSONObject2.put("photo", photoInteractor.getPhotoPath());
                jSONObject2.put("services", jSONArray2);
                jSONObject2.put("comment", state.getCacheKey());
                jSONObject2.put("example_photo", state.getProcessedName());
                jSONArray.put(jSONObject2);
                jSONObject.put("orders", jSONArray);
                String jsonString = jSONObject.toString();
                Intrinsics.checkNotNullExpressionValue(jsonString, "generateJson().toString()");
                // Parsing the string back with Gson into Object gives maps, lists and numbers that
                // the request can serialize as its body.
                Object fromJson = new GsonBuilder().create().fromJson(jsonString, Object.class);
                Intrinsics.checkNotNullExpressionValue(fromJson, "GsonBuilder().create().f\u2026nString, Any::class.java)");
                String accessToken = viewModel.getUserInteractor().getAccessToken();
                Intrinsics.checkNotNullParameter(accessToken, "token");
                Intrinsics.checkNotNullParameter(fromJson, "requestBody");
                // subscribeOn moves the network call to an io thread; observeOn sends completion
                // and error to the main thread.
                Completable request = app.reactive.RxUtils.getRetrofitInstance().createOrder(accessToken, fromJson).subscribeOn(Schedulers.io());
                Scheduler mainThread = AndroidSchedulers.mainThread();
                // doOnSubscribe sits after both schedulers, so the loading consumer runs on the
                // thread that calls subscribe below, as soon as it is called.
                Completable loadingRequest = request.observeOn(mainThread).doOnSubscribe(new LoadingStartConsumer(viewModel));
                CompletionRunnable completionRunnable = new CompletionRunnable(viewModel);
                // On completion the confirm dialog runnable receives the dialog action, and on
                // error the error text consumer handles it; completionRunnable runs after either
                // one.
                loadingRequest.doFinally(completionRunnable).subscribe(new ShowConfirmDialogRunnable(viewModel, dialogAction), new ErrorTextConsumer(viewModel));
                return;
            }
            viewModel.getToastMessage().setValue(viewModel.getApplication().getString(R.string.string_register_to_create_order));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave a method that declares none; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
