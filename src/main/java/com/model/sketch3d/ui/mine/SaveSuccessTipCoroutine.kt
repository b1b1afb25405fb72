/*
 * Suspend wrapper that shows a 修改成功 success tip when it is invoked.
 */
package com.model.sketch3d.ui.mine

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

class SaveSuccessTipCoroutine{

    suspend operator fun `invoke`(){
        TipDialog.show("修改成功！",WaitDialog.TYPE.SUCCESS)
    }

}
