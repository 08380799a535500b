/*
 * Starts the app's screens, and its store listing, from one Context held since construction. Each
 * method builds an Intent, usually an explicit one for a single activity. It may attach one
 * payload under the shared key TWI_SERIALIZE_DATA, plus a few string extras under literal keys. It
 * then starts the activity at once, and no method asks for a result. The receiving activity must
 * read each payload with the getter that matches the type passed here. toLoginActivity uses its
 * own Context argument. toPlayStore builds view Intents for store URIs rather than opening an app
 * class.
 */
package com.syrovo;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.syrovo.constant.TwiConstant;
import com.syrovo.modules.login.LoginActivity;
import com.syrovo.modules.login.LoginModel;
import com.syrovo.modules.regular.angpao.AngpaoActivity;
import com.syrovo.modules.regular.cardcenter.mutation.CardCenterMutationDataMutationModel;
import com.syrovo.modules.regular.cardcenter.mutation.CardCenterMutationDetailActivity;
import com.syrovo.modules.regular.cardcenter.returns.CardCenterReturnDetailActivity;
import com.syrovo.modules.regular.cardcenter.returns.ReturnModelHelper;
import com.syrovo.modules.regular.cardcenter.transfer.CardCenterTransferDetaillActivity;
import com.syrovo.modules.regular.comission.periode.ComissionPeriodeDetailActivity;
import com.syrovo.modules.regular.comission.periode.PeriodeModel;
import com.syrovo.modules.regular.downlineplacement.DownlinePlacementDetailActivity;
import com.syrovo.modules.regular.downlineplacement.DownlinePlacementRegisterActivity;
import com.syrovo.modules.regular.home.DrawerContentSlideActivity;
import com.syrovo.modules.regular.jaringan.growth.NetworkGrowthDetailActivity;
import com.syrovo.modules.regular.peringkatmember.PeringkatMemberActivity;
import com.syrovo.modules.regular.point.PointFragmentActivity;
import com.syrovo.modules.regular.point.mypoint.PointDetailActivity;
import com.syrovo.modules.regular.profile.ProfileActivity;
import com.syrovo.modules.regular.profile.ProfileModel;
import com.syrovo.modules.regular.profile.ProfileUpdateActivity;
import com.syrovo.modules.regular.repeatorder.RepeatOrderFragmentActivity;
import com.syrovo.modules.regular.repeatorder.downline.DownlineRODetailActivity;
import com.syrovo.modules.regular.repeatorder.downline.DownlineROModel;
import com.syrovo.utils.CustomDataModel;

import java.util.ArrayList;

public class AppNavigator {

    /**
     * Used by every method except toLoginActivity; only toHomeActivity adds
     * FLAG_ACTIVITY_NEW_TASK, which Android needs when the context is not an Activity.
     */
    private Context context;
    
    public AppNavigator(Context context) {
        this.context = context;
    }

    /**
     * Opens the drawer home screen, not the login screen, and hands it the login model under the
     * shared key.
     */
    public void toRelogin(LoginModel p) {
        Intent intent = new Intent(context, DrawerContentSlideActivity.class);
        intent.putExtra(TwiConstant.TWI_SERIALIZE_DATA, p);
        context.startActivity(intent);
    }

    /**
     * Starts the login screen from the Context passed in, not from the stored field, so the
     * navigator's own context plays no part here.
     */
    public void toLoginActivity(Context c) {
        Intent intent = new Intent(c, LoginActivity.class);
        c.startActivity(intent);
    }

    public void toProfileActivity() {
        Intent intent = new Intent(context, ProfileActivity.class);
        context.startActivity(intent);
    }

    public void toUpdateProfile(ProfileModel p) {
        Intent intent = new Intent(context, ProfileUpdateActivity.class);
        intent.putExtra(TwiConstant.TWI_SERIALIZE_DATA, p);
        context.startActivity(intent);
    }

    /**
     * ArrayList is Serializable, so the list travels as a Serializable extra; the receiver reads
     * it back under the same shared key.
     */
    public void toCardCenterTransferDetail(ArrayList<Integer> serialIds) {
        Intent intent = new Intent(context, CardCenterTransferDetaillActivity.class);
        intent.putExtra(TwiConstant.TWI_SERIALIZE_DATA, serialIds);
        context.startActivity(intent);
    }

    public void toCardCenterReturnDetail(ReturnModelHelper model) {
        Intent intent = new Intent(context, CardCenterReturnDetailActivity.class);
        intent.putExtra(TwiConstant.TWI_SERIALIZE_DATA, model);
        context.startActivity(intent);
    }

    /**
     * Beside the model, the date range goes under the literal keys "dateStart" and "dateEnd"; the
     * receiver must use the same spelling, and the strings pass through unchecked, null included.
     */
    public void toCardCenterMutationDetail(CardCenterMutationDataMutationModel m, String start, String end) {
        Intent intent = new Intent(context, CardCenterMutationDetailActivity.class);
        intent.putExtra(TwiConstant.TWI_SERIALIZE_DATA, m);
        intent.putExtra("dateStart", start);
        intent.putExtra("dateEnd", end);
        context.startActivity(intent);
    }

    public void toCommisionPeriodeDetail(PeriodeModel.PeriodeListModel m) {
        Intent intent = new Intent(context, ComissionPeriodeDetailActivity.class);
        intent.putExtra(TwiConstant.TWI_SERIALIZE_DATA, m);
        context.startActivity(intent);
    }

    /**
     * The query text travels under the literal key "info", next to the model under the shared key.
     */
    public void toDownlineDetail(DownlineROModel m, String query) {
        Intent intent = new Intent(context, DownlineRODetailActivity.class);
        intent.putExtra(TwiConstant.TWI_SERIALIZE_DATA, m);
        intent.putExtra("info", query);
        context.startActivity(intent);
    }

    /**
     * Here the shared key holds a primitive int, 3, not an object, so the receiving activity must
     * read it with getIntExtra.
     */
    public void toDownlineROActivity() {
        Intent intent = new Intent(context, RepeatOrderFragmentActivity.class);
        intent.putExtra(TwiConstant.TWI_SERIALIZE_DATA, 3);
        context.startActivity(intent);
    }

    public void toRatingActivity() {
        Intent intent = new Intent(context, PeringkatMemberActivity.class);
        context.startActivity(intent);
    }

    /**
     * The date is passed as a String under the shared key, unparsed.
     */
    public void toNetworkGrowthDetail(String date) {
        Intent intent = new Intent(context, NetworkGrowthDetailActivity.class);
        intent.putExtra(TwiConstant.TWI_SERIALIZE_DATA, date);
        context.startActivity(intent);
    }

    public void toDownlinePlacementDetail(CustomDataModel data) {
        Intent intent = new Intent(context, DownlinePlacementDetailActivity.class);
        intent.putExtra(TwiConstant.TWI_SERIALIZE_DATA, data);
        context.startActivity(intent);
    }

    public void toDownlinePlacementRegister(CustomDataModel data) {
        Intent intent = new Intent(context, DownlinePlacementRegisterActivity.class);
        intent.putExtra(TwiConstant.TWI_SERIALIZE_DATA, data);
        context.startActivity(intent);
    }

    public void toHomeActivity() {
        Intent intent = new Intent(context, DrawerContentSlideActivity.class);
        // CLEAR_TOP closes any activities above an existing home instance in its task, so Back
        // does not return to them; NEW_TASK lets the call work from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public void toPointDetailAcivity(int totalPointExp){
        Intent intent = new Intent(context, PointDetailActivity.class);
        // The point total is sent as an int, so the detail screen reads it as an int, not a
        // Serializable.
        intent.putExtra(TwiConstant.TWI_SERIALIZE_DATA, totalPointExp);
        context.startActivity(intent);
    }

    public void toPointFragmentAcivity(){
        Intent intent = new Intent(context, PointFragmentActivity.class);
        context.startActivity(intent);
    }

    public void toAngpaoActivity(){
        Intent intent = new Intent(context, AngpaoActivity.class);
        context.startActivity(intent);
    }

    public void toPlayStore(){
        // The running app's own package name, so both links point to this app's listing.
        final String appPackageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            // The web URL is tried first; if no app handles it, the market scheme is tried. This
            // second call is not caught, so an ActivityNotFoundException from it reaches the
            // caller.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        }
    }

}
