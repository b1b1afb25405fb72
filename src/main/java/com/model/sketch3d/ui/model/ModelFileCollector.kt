/*
 * Acts as a flow collector: each emitted string triggers unzipping the archive at localPath into
 * modelFile's path and handing that path to the activity. If extraction throws, the call reports
 * it through showSyncFailureDialog on the main thread and returns before touching activity state.
 * On success it sets autoRotate and launches progressTickerTask in scope without waiting for it,
 * then calls loadModelData.
 */
package com.model.sketch3d.ui.model

import net.lingala.zip4j.ZipFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class ModelFileCollector(
      val localPath:String,
      val modelFile: File,
      val activity: ModelExhibitionActivity,
      val scope:CoroutineScope
    ) :FlowCollector<String> {
        override suspend fun emit(value: String) {
            loadModel()
        }

        suspend fun loadModel() {
            val extractor: ZipFile = ZipFile(File(localPath))
            //解压
            val success: Boolean = try {
                extractor.extractAll(modelFile.path)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            // Returning here keeps autoRotate and loadModelData from running after a failed
            // extraction.
            if(!success){
                withContext(Dispatchers.Main){
                    showSyncFailureDialog()
                }
                return
            }
            activity.autoRotate = true
            scope.launch { progressTickerTask(activity, 50L) }
            activity.loadModelData(modelFile.path)
        }
    }
