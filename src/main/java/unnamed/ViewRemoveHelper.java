package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.yao.guang.pack.view.ObservableRemoveView;

/**
 * 视图移除辅助工具帮助类
 * 提供视图移除监听的绑定功能
 */
public class ViewRemoveHelper {

    /**
     * 绑定视图移除监听器
     * @param parent 父容器视图
     * @param targetView 目标视图，可为null（此时创建一个代理视图）
     * @param listener 移除监听回调
     */
    public static void bindRemoveListener(ViewGroup parent, final View targetView, final ObservableRemoveView.OnRemoveListener listener) {
        // 检查参数有效性
        if (parent == null) {
            return;
        }

        // 当targetView不为null时，添加HierarchyChangeListener监听视图移除
        if (targetView != null) {
            parent.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                    // 当指定视图被移除且提供了监听器时，触发回调
                    if (listener != null && targetView == child) {
                        try {
                            listener.onRemove();
                        } catch (Exception e) {
                        }
                    }
                }
            });
        } else {
            // 当targetView为null时，创建一个ObservableRemoveView作为代理
            ObservableRemoveView observableView = new ObservableRemoveView(parent.getContext());
            parent.addView(observableView, 0, 0);

            // 设置监听器
            observableView.setRemoveListener(() -> {
                if (listener != null) {
                    try {
                        listener.onRemove();
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * 空实现，不执行任何操作
     * @param parent 父容器视图
     * @param listener 移除监听器
     */
    public static void unbindRemoveListener(ViewGroup parent, ObservableRemoveView.OnRemoveListener listener) {
    }
}
