/*
 * Plain holder for a photo pick: observable picked and processed URIs with their names, a cache
 * key, and lists of service and category models, all mutable and with no logic.
 */
package app.photos.model

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.editor.model.CategoryModel
import app.editor.model.ServiceModel

class PickerState {
    var pickedUri: MutableLiveData<Uri?> = MutableLiveData(null)
    var pickedName: String = ""
    var processedUri: MutableLiveData<Uri?> = MutableLiveData(null)
    var processedName: String = ""
    var cacheKey: String = ""
    val originals: ArrayList<ServiceModel> = arrayListOf()
    val selected: ArrayList<ServiceModel> = arrayListOf()
    val albumEntries: ArrayList<CategoryModel> = arrayListOf()
}
