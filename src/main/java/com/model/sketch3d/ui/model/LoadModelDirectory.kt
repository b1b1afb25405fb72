package com.model.sketch3d.ui.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File

// 接收一个 CoroutineScope 对象和一个目录对象dir作为参数。
// launch 函数启动一个新的协程，执行一个短暂的等待。
// 调用 activity.loadModelFromPath(dir.path) 来加载指定路径下的模型。
internal suspend fun CoroutineScope.loadModelDirectory(
    activity: ModelExhibitionActivity,
    dir: File,
)
{
    // The wait runs in a child coroutine, so loading starts without waiting for it.
    launch{
        activity.waitBriefly()   // 执行一个短暂的等待
    }
    activity.loadModelData(dir.path)
}
