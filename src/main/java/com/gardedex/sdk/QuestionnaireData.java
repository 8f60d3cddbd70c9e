/*
 * Carries one questionnaire's id, content, URL and result as four strings that can be flattened
 * into an Android Parcel and rebuilt from one, so QuestionnaireService can pass instances between
 * processes. writeToParcel and the Parcel constructor must handle the fields in the same order
 * (id, questionnaire, url, result), because a Parcel is read back by position.
 */
package com.gardedex.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionnaireData implements Parcelable{
    private String mQuestionnaireId;
    private String mQuestionnaire;
    private String mUrl;
    private String mResult;

    /**
     * Leaves all four fields null until the setters fill them.
     */
    public QuestionnaireData(){};


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.mQuestionnaireId);
        parcel.writeString(this.mQuestionnaire);
        parcel.writeString(this.mUrl);
        parcel.writeString(this.mResult);
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them; swapping two reads would
     * put, say, the URL into the result field.
     */
    public QuestionnaireData(Parcel parcel) {
        this.mQuestionnaireId = parcel.readString();
        this.mQuestionnaire = parcel.readString();
        this.mUrl = parcel.readString();
        this.mResult = parcel.readString();
    }

    /**
     * Parcel helpers such as createTypedArrayList use this to build single instances and arrays;
     * Android looks up a Parcelable's creator by the field name CREATOR.
     */
    public static final Creator<QuestionnaireData> CREATOR  = new Creator<QuestionnaireData>() {

        @Override
        public QuestionnaireData createFromParcel(Parcel parcel) {
            return new QuestionnaireData(parcel);
        }

        @Override
        public QuestionnaireData[] newArray(int size) {
            return new QuestionnaireData[size];
        }
    };


    public String getQuestionnaire() {
        return mQuestionnaire;
    }

    public String getQuestionnaireId() {
        return mQuestionnaireId;
    }

    public String getResult() {
        return mResult;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setQuestionnaire(String mQuestionnaire) {
        this.mQuestionnaire = mQuestionnaire;
    }

    public void setQuestionnaireId(String mQuestionnaireId) {
        this.mQuestionnaireId = mQuestionnaireId;
    }

    public void setResult(String mResult) {
        this.mResult = mResult;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }
}
