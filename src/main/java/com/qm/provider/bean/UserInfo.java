/*
 * Holds an immutable user record (token, id, nickname and logo) that Android can pass between
 * components as a Parcelable. writeToParcel and CREATOR must handle the fields in the same order:
 * token, id, nickname, logo.
 */
package com.qm.provider.bean;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserInfo implements Parcelable {
    public final String token;
    public final int id;
    public final String nickname;
    public final String logo;

    public UserInfo(String token, int id, String nickname, String logo) {
        this.token = token;
        this.id = id;
        this.nickname = nickname;
        this.logo = logo;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * assigns values to the wrong fields.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in.readString(), in.readInt(), in.readString(), in.readString());
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    public final String getToken() {
        return token;
    }

    public final int getId() {
        return id;
    }

    public final String getNickname() {
        return nickname;
    }

    public final String getLogo() {
        return logo;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeInt(id);
        dest.writeString(nickname);
        dest.writeString(logo);
    }
}
