package com.dalritro.pipi.wallpaper.functions.img2video.helper

import com.dalritro.pipi.wallpaper.functions.img2video.bean.I2VTaskResult

import kotlinx.coroutines.flow.FlowCollector

import unnamed.AppLogger
import unnamed.TaskState as I2VTaskResultState
import unnamed.StringDecoder

internal object I2VTaskStatusCollector : FlowCollector<I2VTaskResultState<I2VTaskResult>> {
    override suspend fun emit(value: I2VTaskResultState<I2VTaskResult>) {
        when (value) {
            is I2VTaskResultState.Success -> {
                val id = value.data().id
                AppLogger.i(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + id + StringDecoder.decode("")
                )
                if (value.data().videoResult.isEmpty()) I2VHelper.notifyFailure(
                    id,
                    StringDecoder.decode("")
                )
                else I2VHelper.notifySuccess(id, value.data())
            }

            is I2VTaskResultState.Pending -> {
                val id = value.data().id
                AppLogger.d(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + id + StringDecoder.decode("")
                )
            }

            is I2VTaskResultState.Failure -> {
                AppLogger.e(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + value.errCode() + StringDecoder.decode("") + value.errDesc()
                )
                I2VHelper.notifyFailure(value.errCode() ?: "", value.errDesc())
            }
        }
    }

}
