package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

/**
 * 存放成对的三维矢量分量
 */
public class Vector3Pair {
    public void setFirst(float x, float y, float z) {
        this.first[0] = x;
        this.first[1] = y;
        this.first[2] = z;
    }

    public void setSecond(float x, float y, float z) {
        this.second[0] = x;
        this.second[1] = y;
        this.second[2] = z;
    }

    @NonNull
    @Size(min = 3)
    public float[] getFirst() {
        return first;
    }

    @NonNull
    @Size(min = 3)
    public float[] getSecond() {
        return second;
    }

    /**
     * 前3个参数作为第一个元素的x，y，z分量，后三个参数作为第二个元素
     */
    public Vector3Pair(float x0, float y0, float z0,
                       float x1, float y1, float z1) {
        this.first[0] = x0;
        this.first[1] = y0;
        this.first[2] = z0;

        this.second[0] = x1;
        this.second[1] = y1;
        this.second[2] = z1;
    }

    public Vector3Pair(@NonNull @Size(min = 3) float[] first,
                       @NonNull @Size(min = 3) float[] second) {
        this.first[0] = first[0];
        this.first[1] = first[1];
        this.first[2] = first[2];

        this.second[0] = second[0];
        this.second[1] = second[1];
        this.second[2] = second[2];
    }

    private final float[] first = new float[3], second = new float[3];

    public Vector3Pair() {
    }
}
