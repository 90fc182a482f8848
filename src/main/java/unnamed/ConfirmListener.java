package unnamed;

public interface ConfirmListener {

    /**
     * 回调接口
     */
    void onConfirm();

}
