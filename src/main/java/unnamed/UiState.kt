package unnamed

sealed class UiState<out T> {
    data class Content<T>(val data: T) : UiState<T>()
    data class Ready<T>(val data: T) : UiState<T>()
    data class TaskFailure(val taskId: String?, val message: String) : UiState<Nothing>()
}
