package com.luck.picture.lib.entity;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brimelor.base.tc.DetectResponse;

import java.io.File;

/**
 * A picked image: where it is (its content uri or file path and the file path behind it), its name
 * and size, the copy the face check works on, and what the face check found.
 */
public class LocalMedia implements Parcelable {
    private String path;
    private String realPath;
    private String fileName;
    private long size;
    private String cacheFileName;
    private String i2VSampleOriginUrl;
    private int i2VSampleId;
    /**
     * -1 until a face shape is set.
     */
    private int faceShape = -1;
    private DetectResponse detectResponse;

    public LocalMedia() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; a change to one needs the
     * same change to the other.
     */
    protected LocalMedia(Parcel in) {
        path = in.readString();
        realPath = in.readString();
        fileName = in.readString();
        size = in.readLong();
        cacheFileName = in.readString();
        i2VSampleOriginUrl = in.readString();
        i2VSampleId = in.readInt();
        faceShape = in.readInt();
        // A null response written comes back as null.
        detectResponse = (DetectResponse) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(realPath);
        dest.writeString(fileName);
        dest.writeLong(size);
        dest.writeString(cacheFileName);
        dest.writeString(i2VSampleOriginUrl);
        dest.writeInt(i2VSampleId);
        dest.writeInt(faceShape);
        dest.writeSerializable(detectResponse);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };

    /** The path a ContentResolver opens: the content uri, or the file's uri. */
    public String getSmartPath() {
        // Content uris are returned unchanged.
        if (path != null && path.startsWith(ContentResolver.SCHEME_CONTENT)) {
            return path;
        }
        String file = TextUtils.isEmpty(realPath) ? path : realPath;
        return file == null ? null : Uri.fromFile(new File(file)).toString();
    }

    /** The face check's copy when there is one, else the picked path. */
    public String getAvailablePath() {
        // An empty cache name counts as no copy.
        return TextUtils.isEmpty(cacheFileName) ? path : cacheFileName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getCacheFileName() {
        return cacheFileName;
    }

    public void setCacheFileName(String cacheFileName) {
        this.cacheFileName = cacheFileName;
    }

    public String getI2VSampleOriginUrl() {
        return i2VSampleOriginUrl;
    }

    public void setI2VSampleOriginUrl(String i2VSampleOriginUrl) {
        this.i2VSampleOriginUrl = i2VSampleOriginUrl;
    }

    /** The id of the image-to-video sample this picture is (when it is one). */
    public int getI2VSampleId() {
        return i2VSampleId;
    }

    public void setI2VSampleId(int i2VSampleId) {
        this.i2VSampleId = i2VSampleId;
    }

    public int getFaceShape() {
        return faceShape;
    }

    public void setFaceShape(int faceShape) {
        this.faceShape = faceShape;
    }

    public DetectResponse getDetectResponse() {
        return detectResponse;
    }

    public void setDetectResponse(DetectResponse detectResponse) {
        this.detectResponse = detectResponse;
    }
}
