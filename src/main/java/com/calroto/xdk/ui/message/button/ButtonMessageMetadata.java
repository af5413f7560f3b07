/*
 * Gson maps the JSON "buttons" array onto this list of button metadata.
 */
package com.calroto.xdk.ui.message.button;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ButtonMessageMetadata {
    @SerializedName("buttons")
    public List<ButtonMetadata> mButtonMetadata;
}
