/*
 * Reports a tapped cast member together with the circular image view showing them.
 */
package com.lanvevan.alu.listeners;

import com.lanvevan.alu.model.model.contentdetail.ContentDetails;

import de.hdodenhof.circleimageview.CircleImageView;

public interface CastListener {
    void onCastClicked(ContentDetails.Content.Meta.AllCast castPerson, CircleImageView circleImageView);
}
