// Stand-in (plain declaration) for the myTracker personalize API class of that name
package com.my.tracker.personalize;

public class PersonalizeApiClient {
    public static void a(PersonalizeApiClient client, PersonalizeApiClient.OnCompleteListener listener, PersonalizeRequest request, String s) {}
    public static void c(PersonalizeApiClient client, PersonalizeApiClient.OnCompleteListener listener, PersonalizeRequest request, PersonalizeResponse response) {}
    public interface OnCompleteListener {
    }
}
