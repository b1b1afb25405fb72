/*
 * Loads an OBJ model from a directory into the renderer's world. Files are sorted by extension,
 * and any MTL is fed to the renderer's material loader. The OBJ is then parsed, with the MTL when
 * one was found, and its parts are merged into render.model, turned and named. The model is
 * stripped, built, added to the world and fitted to the view. Memory use is logged before and
 * after forced garbage collection.
 */
package com.model.sketch3d.ui.model

import com.threed.jpct.Object3D
import com.threed.jpct.Loader
import com.threed.jpct.Logger
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlin.math.PI

// 加载模型文件的核心函数，根据文件路径加载 OBJ 和 MTL 文件，并将模型渲染到视图中。同时包含对资源的清理逻辑
suspend fun ModelExhibitionActivity.loadModelFromPath(modelPath: String) {
    val render = renderer ?: return
    val modelName = modelTitle
    try {
        // 检查目录是否存在
        val modelDir = File(modelPath)
        if (!modelDir.exists()) {
            return
        }
        val files = modelDir.listFiles()
        if (files.isNullOrEmpty()) {
            return
        }
        // 初始化变量来保存文件路径
        var textureFileName = ""
        var mtlPath = ""
        var objPath = ""
        for (file in files) {
            // 检查是否是文件
            if (file.isFile) {
                // The extension is the text after the last dot, so "model.OBJ" gives "OBJ", which
                // matches no case.
                val extension = file.name.split(".").last()
                // 检查文件扩展名
                when (extension) {
                    "obj" -> {
                        objPath = file.path
                    }
                    "mtl" -> {
                        textureFileName = file.name
                        mtlPath = file.path
                        render.loadMaterials(FileInputStream(file), modelPath)
                    }
                }
            }
        }
        // 加载模型文件
        var objects = if (textureFileName.isNotEmpty() && File(mtlPath).exists()) {
            // With no .obj file, objPath stays empty, and FileInputStream throws
            // FileNotFoundException. That is an IOException, so the catch below ends the load.
            Loader.loadOBJ(FileInputStream(File(objPath)), FileInputStream(File(mtlPath)), 1f)
        } else {
            Loader.loadOBJ(FileInputStream(File(objPath)), null, 1f)
        }
        render.model = Object3D.mergeAll(*objects)
        if (render.model == null) {
            return
        }
        // A half-turn about Z followed by a half-turn about Y equals one half-turn about X.
        render.model?.rotateZ(PI.toFloat())
        render.model?.rotateY(PI.toFloat())
        render.model?.name = modelName
    } catch (e: IOException) {
        // 打印异常堆栈信息
        e.printStackTrace()
        // The model already shown stays as it is, not added to the world a second time.
        return
    }
    // 精简并构建模型
    render.model?.strip()
    render.model?.build()
    render.model?.let {
        render.world.addObject(it)
        // 调整模型以适应视图
        render.fitModelToView()
    }

    // 回收并报告内存使用情况
    Logger.log("Memory usage before compacting: " + Runtime.getRuntime().let { it.totalMemory() - it.freeMemory() }, Logger.MESSAGE)
    //回收缓存
    System.gc()
    // Thread.sleep blocks the current thread for 150 ms instead of suspending, which gives the
    // collections time to settle before the second reading of total minus free heap.
    System.runFinalization()
    System.gc()
    try {
        Thread.sleep(150)
    } catch (ignored: Exception) {
    }
    Logger.log("Memory usage after compacting: " + Runtime.getRuntime().let { it.totalMemory() - it.freeMemory() }, Logger.MESSAGE)
}
