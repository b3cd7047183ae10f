// Stand-in for the interface Realm's annotation processor generates for PhoneRecord's fields.
package io.realm;

/**
 * Declares only the getters; the generated interface also has realmSet$ setters.
 */
public interface app_db_phone_PhoneRecordRealmProxyInterface {
    String realmGet$id();
    String realmGet$uuid();
    String realmGet$countryCode();
    String realmGet$countryName();
    String realmGet$iso();
    String realmGet$phone();
    long realmGet$callTime();
    String realmGet$roomId();
    long realmGet$conversationTime();
    int realmGet$feeStatus();
    int realmGet$withholding();
    String realmGet$answerStamp();
    String realmGet$direction();
    String realmGet$avatar();
    double realmGet$fee();
    String realmGet$endStamp();
    String realmGet$startStamp();
    int realmGet$billsec();
}
