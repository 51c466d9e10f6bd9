package app.feature;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import parcel.ParcelReader;

import java.util.ArrayList;

public final class ApiFeatureRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size)
    {
        return new ApiFeatureRequest[size];
    }
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel)
    {
        String fourthField = null;
        String thirdField = null;
        int end = ParcelReader.readHeader(parcel);
        ArrayList features = null;
        boolean flag = false;
        while (parcel.dataPosition() < end)
        {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char)header)
            {
                default:
                    ParcelReader.skipUnknown(header, parcel);
                    break;
                case '\u0001':
                    features = ParcelReader.readTypedList(parcel, header, Feature.CREATOR);
                    break;
                case '\u0002':
                    flag = ParcelReader.readBoolean(header, parcel);
                    break;
                case '\u0003':
                    thirdField = ParcelReader.readString(header, parcel);
                    break;
                case '\u0004':
                    fourthField = ParcelReader.readString(header, parcel);
                    break;
            }
        }
        ParcelReader.finishHeader(end, parcel);
        return new ApiFeatureRequest(features, flag, thirdField, fourthField);
    }
}
