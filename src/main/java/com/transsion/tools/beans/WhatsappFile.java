/*
 * Holds one media entry of a FILE_ type that is located either by a path string or by a
 * DocumentFile, along with its save status, save path and a selection flag. Each constructor fills
 * one of the two locators, and getFileUri, equals and hashCode choose between them, preferring the
 * path. The class implements both Serializable and Parcelable. The parcel form leaves out the
 * DocumentFile and the URI. The status checks compare the status field with the STATUS_ constants,
 * so a new entry starts at STATUS_DEF because an int field defaults to 0.
 */
package com.transsion.tools.beans;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.documentfile.provider.DocumentFile;

import java.io.Serializable;
import java.net.URI;

public class WhatsappFile implements Serializable, Parcelable {


    /**
     * These values are stored in fileType, and isVideo tests only for FILE_VIDEO.
     */
    public static final int FILE_ALL = 0;
    public static final int FILE_VIDEO = 1;
    public static final int FILE_IMAGE = 2;

    public static final int STATUS_DEF = 0;// 未下载
    public static final int STATUS_SAVED = 1;// 已经下载
    public static final int STATUS_SAVING = 2;// 下载中

    private int fileType;
    private String filePath;//文件路径
    /**
     * This is a java.net.URI that is set only through setUri. It is separate from the
     * android.net.Uri that getFileUri builds.
     */
    private URI uri;
    private DocumentFile documentFile;

    private String fileName;

    private String savePath;

    private int status;

    /**
     * The field is public and is also reached through isSelected and setSelected, so both routes
     * change the same flag.
     */
    public boolean isSelected;


    public WhatsappFile(int fileType, String filePath, String fileName) {
        this.fileType = fileType;
        this.filePath = filePath;
        this.fileName = fileName;
    }

    public WhatsappFile(int fileType, String filePath) {
        this.fileType = fileType;
        this.filePath = filePath;
    }

    /**
     * fileType stays 0, which equals FILE_ALL, and fileName stays null.
     */
    public WhatsappFile(String filePath) {
        this.filePath = filePath;
    }

    /**
     * @param fileType      FILE_VIDEO or FILE_IMAGE
     * @param fileName
     * @param documentFile
     */
    public WhatsappFile(int fileType, String fileName, DocumentFile documentFile) {
        this.fileType = fileType;
        this.documentFile = documentFile;
        this.fileName = fileName;
    }


    public String getFilePath() {
        return filePath;
    }

    public URI getUri() {
        return uri;
    }

    public boolean isVideo() {
        return fileType == FILE_VIDEO;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setUri(URI uri) {
        this.uri = uri;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public DocumentFile getDocumentFile() {
        return documentFile;
    }

    public void setDocumentFile(DocumentFile documentFile) {
        this.documentFile = documentFile;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSaving() {
        return status == STATUS_SAVING;
    }

    public boolean isSaved() {
        return status == STATUS_SAVED;
    }

    public boolean isDefStatus() {
        return status == STATUS_DEF;
    }

    /**
     * When a DocumentFile is set, returns its uri. Otherwise it parses filePath as a uri string,
     * so an entry built from a path gets a Uri of that text.
     */
    public Uri getFileUri() {
        if (documentFile == null) {
            return Uri.parse(filePath);
        }
        return documentFile.getUri();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WhatsappFile whatsappFile = (WhatsappFile) o;

        // Paths decide only when both sides have one. For example, two entries with filePath
        // "a/b.jpg" are equal whatever their DocumentFiles are. If either path is null the
        // DocumentFiles decide, and two null DocumentFiles count as equal.
        if (filePath != null && whatsappFile.filePath != null) {
            return filePath.equals(whatsappFile.filePath);
        }
        return documentFile != null ? documentFile.equals(whatsappFile.documentFile) : whatsappFile.documentFile == null;
    }

    @Override
    public int hashCode() {
        // Uses filePath when present, as equals does; otherwise documentFile, and 0 when both are null.
        if (filePath != null) {
            return filePath.hashCode();
        }
        return documentFile != null ? documentFile.hashCode() : 0;
    }

    /** The parcel keeps the type, path, names, status and selection; a DocumentFile is not kept. */
    public WhatsappFile(Parcel in) {
        // Fields are read in the same order that writeToParcel writes them. Changing one order
        // without the other shifts every later value.
        fileType = in.readInt();
        filePath = in.readString();
        fileName = in.readString();
        savePath = in.readString();
        status = in.readInt();
        isSelected = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fileType);
        dest.writeString(filePath);
        dest.writeString(fileName);
        dest.writeString(savePath);
        dest.writeInt(status);
        // The flag is written as an int, 1 when selected and 0 otherwise, which matches the == 1
        // test on read.
        dest.writeInt(isSelected ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild entries through the Parcel constructor and create arrays of a given
     * size.
     */
    public static final Creator<WhatsappFile> CREATOR = new Creator<WhatsappFile>() {
        @Override
        public WhatsappFile createFromParcel(Parcel in) {
            return new WhatsappFile(in);
        }

        @Override
        public WhatsappFile[] newArray(int size) {
            return new WhatsappFile[size];
        }
    };
}
