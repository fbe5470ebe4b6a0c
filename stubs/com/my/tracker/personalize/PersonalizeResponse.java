// Stand-in (plain declaration) for the myTracker personalize API class of that name
package com.my.tracker.personalize;

public class PersonalizeResponse {
}
