/*
 * Moves the system configuration screen's values between a Properties map and this form's fields,
 * on top of the superclass's own settings. reset puts defaults in place. loadConfigProperties
 * copies stored properties into the fields, and saveConfigProperties writes the fields back into
 * the Properties object it returns. Each of these calls its superclass version first. Stored
 * durations are milliseconds, shown as a number plus a unit picked by calcTimeUnit and
 * calcTimeLabel, and turned back into milliseconds by convertToMillisecond on save; the LDAP
 * switch becomes the CAM_JAAS_PROVIDER value, and the SNMP version decides which SNMP keys are
 * written.
 */
package com.pelrazo.hq.ui.action.admin.config;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Form bean for the system configuration settings: baselines, LDAP,
 * SNMP, runtime data purge and Kerberos.
 */

public class SystemConfigForm extends
    org.hyperic.hq.ui.action.admin.config.SystemConfigForm 
{
    /**
     * Baseline durations are held as digit text with a separate unit of days, hours or minutes,
     * while the stored properties hold plain milliseconds.
     */
    private String _baselineFrequencyVal;
    private String _baselineFrequencyUnit;
    private String _baselineDataSetVal;
    private String _baselineDataSetUnit;
    private String _baselineMinSet;
    private boolean _oobEnabled;
    private String _ldapUrl;
    private boolean _ldapSsl;
    private String _ldapLoginProperty;
    private String _ldapSearchBase;
    private String _ldapSearchFilter;
    private String _ldapUsername;
    private String _ldapPassword;
    /**
     * Only ever TRUE or null: reset clears it, loadConfigProperties sets TRUE just for provider
     * LDAP, and setLdapEnabled stores nothing for false.
     */
    private Boolean _ldapEnabled;

    /**
     * SNMP settings; saveConfigProperties writes only the subset that _snmpVersion selects.
     */
    private String _snmpAuthProtocol;
    private String _snmpAuthPassphrase;
    private String _snmpPrivacyPassphrase;
    private String _snmpCommunity;
    private String _snmpEngineID;
    private String _snmpContextName;
    private String _snmpSecurityName;
    private String _snmpTrapOID;
    private String _snmpEnterpriseOID;
    private String _snmpGenericID;
    private String _snmpSpecificID;
    private String _snmpAgentAddress;
    private String _snmpVersion;
    private String _snmpPrivacyProtocol;

    /**
     * Runtime data purge age, in the same value-plus-unit form as the baseline fields.
     */
    private String _rtPurgeVal;
    private String _rtPurgeUnit;

    private String _kerberosRealm;
    private String _kerberosKDC;
    private Boolean _kerberosDebug;

    /**
     * Appends each field after the superclass text; fields still null print as null, and the three
     * unit fields are not included.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer(super.toString());
        buf.append(" baselineFrequencyVal=").append(_baselineFrequencyVal);
        buf.append(" baselineDataSetVal=").append(_baselineDataSetVal);
        buf.append(" baselineMinSet=").append(_baselineMinSet);
        buf.append(" oobEnabled=").append(_oobEnabled);
        buf.append(" ldapEnabled=").append(_ldapEnabled);
        buf.append(" ldapUrl=").append(_ldapUrl);
        buf.append(" ldapSsl=").append(_ldapSsl);
        buf.append(" ldapLoginProperty=").append(_ldapLoginProperty);
        buf.append(" ldapSearchBase=").append(_ldapSearchBase);
        buf.append(" ldapSearchFilter=").append(_ldapSearchFilter);
        buf.append(" ldapUsername=").append(_ldapUsername);
        buf.append(" ldapPassword=").append(_ldapPassword);
        buf.append(" snmpAuthProtocol =").append(_snmpAuthProtocol);
        buf.append(" snmpAuthPassphrase =").append(_snmpAuthPassphrase);
        buf.append(" snmpPrivacyPassphrase =").append(_snmpPrivacyPassphrase);
        buf.append(" snmpCommunity =").append(_snmpCommunity);
        buf.append(" snmpEngineID =").append(_snmpEngineID);
        buf.append(" snmpContextName =").append(_snmpContextName);
        buf.append(" snmpSecurityName =").append(_snmpSecurityName);
        buf.append(" snmpTrapOID =").append(_snmpTrapOID);
        buf.append(" snmpEnterpriseOID =").append(_snmpEnterpriseOID);
        buf.append(" snmpGenericID =").append(_snmpGenericID);
        buf.append(" snmpSpecificID =").append(_snmpSpecificID);
        buf.append(" snmpAgentAddress =").append(_snmpAgentAddress);
        buf.append(" snmpVersion =").append(_snmpVersion);
        buf.append(" snmpPrivacyProtocol =").append(_snmpPrivacyProtocol);
        buf.append(" rtPurgeVal =").append(_rtPurgeVal);
        buf.append(" kerberosRealm =").append(_kerberosRealm);
        buf.append(" kerberosKDC =").append(_kerberosKDC);
        buf.append(" kerberosDebug =").append(_kerberosDebug);

        return buf.toString();
    }

    /**
     * Sets defaults before a request fills the form, so a field the request omits keeps these
     * values rather than one from an earlier use; OOB starts enabled and Kerberos debug starts
     * FALSE.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {

        super.reset(mapping, request);
        this._baselineFrequencyVal = null;
        this._baselineDataSetVal = null;
        // A request that leaves a unit out gives its value in days.
        this._baselineFrequencyUnit = "days";
        this._baselineDataSetUnit = "days";
        this._rtPurgeUnit = "days";
        this._baselineMinSet = "";
        this._oobEnabled = true;
        this._rtPurgeVal = null;
        // Null means LDAP off; since the setter can only raise it to TRUE, a request that does not
        // set it true leaves it off.
        this._ldapEnabled = null;
        this._ldapUrl = "";
        this._ldapSsl = false;
        this._ldapLoginProperty = "";
        this._ldapSearchBase = "";
        this._ldapSearchFilter = "";
        this._ldapUsername = "";
        this._ldapPassword = "";
        this._snmpAuthProtocol = "";
        this._snmpAuthPassphrase = "";
        this._snmpPrivacyPassphrase = "";
        this._snmpCommunity = "";
        this._snmpEngineID = "";
        this._snmpContextName = "";
        this._snmpSecurityName = "";
        this._snmpTrapOID = "";
        this._snmpEnterpriseOID = "";
        this._snmpGenericID = "";
        this._snmpSpecificID = "";
        this._snmpAgentAddress = "";
        this._snmpVersion = "";
        this._snmpPrivacyProtocol = "";
        // Of the two assignments to _rtPurgeVal in this method, this one runs last, so the purge
        // value starts as "0".
        this._rtPurgeVal = "0";
        this._kerberosRealm = "";
        this._kerberosKDC = "";
        this._kerberosDebug = Boolean.FALSE;
    }

    /**
     * Runs superclass loading first, then reads this form's keys. CAM_BASELINE_FREQUENCY,
     * CAM_BASELINE_DATASET and RT_DATA_PURGE must each be present as a decimal long, or new Long
     * throws NumberFormatException.
     */
    public void loadConfigProperties(Properties prop) {
        super.loadConfigProperties(prop);

        String baselineFrequencyValStr = prop
            .getProperty("CAM_BASELINE_FREQUENCY");
        Long baselineFrequencyLong = new Long(baselineFrequencyValStr);
        // Example: 604800000 gives value "7" with unit "days", and 10800000 gives "3" with unit
        // "hours".
        this._baselineFrequencyVal = calcTimeUnit(baselineFrequencyLong
            .longValue());
        this._baselineFrequencyUnit = calcTimeLabel(baselineFrequencyLong.longValue());

        String baselineDataSetValStr = prop
            .getProperty("CAM_BASELINE_DATASET");
        Long baselineDataSetLong = new Long(baselineDataSetValStr);
        this._baselineDataSetVal = calcTimeUnit(baselineDataSetLong.longValue());
        this._baselineDataSetUnit = calcTimeLabel(baselineDataSetLong.longValue());

        this._baselineMinSet = prop
            .getProperty("CAM_BASELINE_MINSET");

        String oobEnabledStr = prop.getProperty("OOB_ENABLED");
        // Only a present OOB_ENABLED overrides the field, so an absent key keeps whatever reset or
        // an earlier call left; Boolean.valueOf yields true only for "true" in any letter case.
        if (oobEnabledStr != null)
            this._oobEnabled = Boolean.valueOf(oobEnabledStr).booleanValue();
        
        String rtPurgeValStr = prop
           .getProperty("RT_DATA_PURGE");
        Long rtPurgeLong = new Long(rtPurgeValStr);
        this._rtPurgeVal = calcTimeUnit(rtPurgeLong.longValue());
        this._rtPurgeUnit = calcTimeLabel(rtPurgeLong.longValue());

        this._ldapUrl = prop
            .getProperty("CAM_LDAP_NAMING_PROVIDER_URL");
        
        this._ldapLoginProperty = prop
            .getProperty("CAM_LDAP_LOGIN_PROPERTY");
        
        this._ldapSearchBase = prop
            .getProperty("CAM_LDAP_BASE_DN");
        
        this._ldapSearchFilter = prop
            .getProperty("CAM_LDAP_FILTER");

        this._ldapUsername = prop
            .getProperty("CAM_LDAP_BIND_DN");
        
        this._ldapPassword = prop
            .getProperty("CAM_LDAP_BIND_PW");
        
        String ldapProtocol = prop.getProperty("CAM_LDAP_PROTOCOL");
        // Exact, case-sensitive match: only "ssl" turns SSL on, matching the "ssl" or empty string
        // that saveConfigProperties writes.
        this._ldapSsl = ldapProtocol.equals("ssl");
        
        String jaasProvider = prop.getProperty("CAM_JAAS_PROVIDER");
        // Any provider other than LDAP, including a missing key, leaves LDAP off as null.
        this._ldapEnabled = "LDAP".equals(jaasProvider) ? Boolean.TRUE : null;
        
        this._snmpAuthProtocol = prop
            .getProperty("SNMP_AUTH_PROTOCOL");
        this._snmpAuthPassphrase = prop
            .getProperty("SNMP_AUTH_PASSPHRASE");
        this._snmpPrivacyPassphrase = prop
          .getProperty("SNMP_PRIV_PASSPHRASE");
        this._snmpCommunity = prop
          .getProperty("SNMP_COMMUNITY");
        this._snmpEngineID = prop
          .getProperty("SNMP_ENGINE_ID");
        this._snmpContextName = prop
          .getProperty("SNMP_CONTEXT_NAME");
        this._snmpSecurityName = prop
          .getProperty("SNMP_SECURITY_NAME");
        this._snmpTrapOID = prop
          .getProperty("SNMP_TRAP_OID");
        this._snmpEnterpriseOID = prop
          .getProperty("SNMP_ENTERPRISE_OID");
        this._snmpGenericID = prop
          .getProperty("SNMP_GENERIC_ID");
        this._snmpSpecificID = prop
          .getProperty("SNMP_SPECIFIC_ID");
        this._snmpAgentAddress = prop
          .getProperty("SNMP_AGENT_ADDRESS");
        this._snmpVersion = prop
          .getProperty("SNMP_VERSION");
        this._snmpPrivacyProtocol = prop
          .getProperty("SNMP_PRIVACY_PROTOCOL");

        this._kerberosRealm = prop.getProperty("KERBEROS_REALM");
        this._kerberosKDC = prop.getProperty("KERBEROS_KDC");
        // Boolean.valueOf gives TRUE only for "true" ignoring case and FALSE for a missing key, so
        // this field is never null after loading.
        this._kerberosDebug = Boolean.valueOf(prop.getProperty("KERBEROS_DEBUG"));        
    }

    // Expresses milliseconds in the largest whole unit: days, else hours, else minutes
    private String calcTimeUnit(long timeInMillis) {
        // Picks the largest unit that divides the value exactly, and calcTimeLabel names it:
        // 172800000 gives "2" (days), 7200000 gives "2" (hours), and 5400000 gives "90" (minutes).
        // Zero divides by every unit, so 0 yields "0".
        if (timeInMillis % 86400000L == 0)
            return String.valueOf(timeInMillis / 86400000L);
        else if (timeInMillis % 3600000L == 0)
            return String.valueOf(timeInMillis / 3600000L);
        else
            return String.valueOf(timeInMillis / 60000L);
    }

    // The unit calcTimeUnit expresses the milliseconds in
    private String calcTimeLabel(long timeInMillis) {
        // Must test the same divisors in the same order as calcTimeUnit, or a value and its label
        // would disagree: 7200000 is not a whole day but is whole hours, so both methods pick
        // hours.
        if (timeInMillis % 86400000L == 0)
            return "days";
        else if (timeInMillis % 3600000L == 0)
            return "hours";
        else
            return "minutes";
    }

    /**
     * Inverse of the two methods above, matching the label ignoring case; any label other than
     * days or hours counts as minutes. Example: 3 hours gives 3 * 3600000 = 10800000. Values that
     * were not whole minutes do not come back unchanged: 90000 ms loads as "1" minutes and saves
     * back as 60000.
     */
    private long convertToMillisecond(long val, String timeLabel) {
        if (timeLabel.equalsIgnoreCase("days"))
            return (val * 86400000L);
        else if (timeLabel.equalsIgnoreCase("hours"))
            return (val * 3600000L);
        else
            return (val * 60000L);
    }

    /**
     * Returns the map the superclass hands back, with this form's keys set on it; keys this method
     * skips keep whatever that map already held.
     */
    public Properties saveConfigProperties(Properties prop) {

        prop = super.saveConfigProperties(prop);

        // Each form value is read in its unit: "7" days becomes 7 * 86400000 = 604800000. A null
        // or non-numeric value throws NumberFormatException, because validate adds no checks of
        // its own.
        long baselineFrequencyLong = this.convertToMillisecond(Integer
            .parseInt(this._baselineFrequencyVal),
            this._baselineFrequencyUnit);
        prop.setProperty("CAM_BASELINE_FREQUENCY", String
            .valueOf(baselineFrequencyLong));

        // Baseline values go through Integer.parseInt, so they must fit an int; the largest,
        // 2147483647 days, times 86400000 is about 1.86e17, which is inside long range.
        long baselineDataSetLong = this.convertToMillisecond(Integer
            .parseInt(this._baselineDataSetVal),
            this._baselineDataSetUnit);
        prop.setProperty("CAM_BASELINE_DATASET", String
            .valueOf(baselineDataSetLong));

        prop.setProperty("CAM_BASELINE_MINSET", this._baselineMinSet);
        
        prop.setProperty("OOB_ENABLED",
            String.valueOf(this._oobEnabled));
        
        // The purge value is parsed with Long.parseLong instead, so it accepts larger numbers than
        // the baseline fields.
        long rtPurgeLong = this.convertToMillisecond(Long
           .parseLong(this._rtPurgeVal),
           this._rtPurgeUnit);
        prop.setProperty("RT_DATA_PURGE",
              String.valueOf(rtPurgeLong));
        
        prop.setProperty("CAM_LDAP_NAMING_PROVIDER_URL", this._ldapUrl);
        prop.setProperty("CAM_LDAP_LOGIN_PROPERTY",
                         this._ldapLoginProperty);
        prop.setProperty("CAM_LDAP_BASE_DN",
                         this._ldapSearchBase);
        prop.setProperty("CAM_LDAP_FILTER",
                         this._ldapSearchFilter);
        prop.setProperty("CAM_LDAP_BIND_DN", this._ldapUsername);
        prop.setProperty("CAM_LDAP_BIND_PW", this._ldapPassword);
        // Writes "ssl" for SSL and an empty string otherwise, the two cases loadConfigProperties
        // tells apart.
        prop.setProperty("CAM_LDAP_PROTOCOL", this._ldapSsl ? "ssl" : "");
        // Any non-null value, which can only be TRUE, selects LDAP; null selects JDBC.
        if (this._ldapEnabled != null) {
            prop.setProperty("CAM_JAAS_PROVIDER",
                             "LDAP");            
        } else {
            prop.setProperty("CAM_JAAS_PROVIDER",
                             "JDBC");            
        }
        
        prop.setProperty("SNMP_VERSION",
              this._snmpVersion);
        // An empty version writes only SNMP_VERSION and leaves every other SNMP key as it was in
        // the map. Example: version "2" writes SNMP_TRAP_OID and SNMP_COMMUNITY; "1" adds the
        // enterprise, generic, specific and agent keys; "3" writes the auth, privacy, context,
        // security and engine keys in place of the community.
        if (this._snmpVersion.length() > 0) {
            prop.setProperty("SNMP_TRAP_OID",
                             this._snmpTrapOID);
            if ("3".equals(this._snmpVersion)) {
                prop.setProperty("SNMP_AUTH_PROTOCOL",
		                 this._snmpAuthProtocol);
                prop.setProperty("SNMP_AUTH_PASSPHRASE",
		                 this._snmpAuthPassphrase);
                prop.setProperty("SNMP_PRIV_PASSPHRASE",
		                 this._snmpPrivacyPassphrase);
                prop.setProperty("SNMP_PRIVACY_PROTOCOL",
		                 this._snmpPrivacyProtocol);
                prop.setProperty("SNMP_CONTEXT_NAME",
                                 this._snmpContextName);
		prop.setProperty("SNMP_SECURITY_NAME",
                                 this._snmpSecurityName);
                prop.setProperty("SNMP_ENGINE_ID",
				 this._snmpEngineID);
            } else {
                prop.setProperty("SNMP_COMMUNITY",
                                 this._snmpCommunity);
                if ("1".equals(this._snmpVersion)) {
                    prop.setProperty("SNMP_ENTERPRISE_OID",
                                     this._snmpEnterpriseOID);
                    prop.setProperty("SNMP_GENERIC_ID",
                                     this._snmpGenericID);
                    prop.setProperty("SNMP_SPECIFIC_ID",
                                     this._snmpSpecificID);
                    prop.setProperty("SNMP_AGENT_ADDRESS",
                                     this._snmpAgentAddress);
                }
            }
        }
        
        prop.setProperty("KERBEROS_REALM",
            this._kerberosRealm);
        
        prop.setProperty("KERBEROS_KDC",
            this._kerberosKDC);

        // The field must hold a Boolean here; reset and loadConfigProperties each leave one in it,
        // and toString gives "true" or "false".
        prop.setProperty("KERBEROS_DEBUG",
                         this._kerberosDebug.toString());
        return prop;
    }

    public String getBaselineFrequencyVal() {
        return this._baselineFrequencyVal;
    }

    public void setBaselineFrequencyVal(String v) {
        this._baselineFrequencyVal = v;
    }

    public String getBaselineFrequencyUnit() {
        return this._baselineFrequencyUnit;
    }

    public void setBaselineFrequencyUnit(String v) {
        this._baselineFrequencyUnit = v;
    }

    public String getBaselineDataSetVal() {
        return this._baselineDataSetVal;
    }

    public void setBaselineDataSetVal(String v) {
        this._baselineDataSetVal = v;
    }

    public String getBaselineDataSetUnit() {
        return this._baselineDataSetUnit;
    }

    public void setBaselineDataSetUnit(String v) {
        this._baselineDataSetUnit = v;
    }

    public String getBaselineMinSet() {
        return this._baselineMinSet;
    }

    public void setBaselineMinSet(String s) {
        this._baselineMinSet = s;
    }
    
    public boolean isOobEnabled () {
        return _oobEnabled;
    }

    public void setOobEnabled (boolean oobEnabled) {
        this._oobEnabled = oobEnabled;
    }

    public Boolean getLdapEnabled () {
        return this._ldapEnabled;
    }

    /**
     * Stores TRUE for a true argument and otherwise leaves the field as it is, so it cannot switch
     * LDAP off; only reset and loadConfigProperties clear it.
     */
    public void setLdapEnabled (Boolean b) {
        if (b) {
            this._ldapEnabled = Boolean.TRUE;
        }
    }

    public String getLdapUrl () {
        return this._ldapUrl;
    }

    public void setLdapUrl (String s) {
        this._ldapUrl = s;
    }
    
    /**
     * Exposes the SSL flag that saveConfigProperties turns into a CAM_LDAP_PROTOCOL of "ssl" or
     * empty.
     */
    public boolean getLdapSsl () {
        return this._ldapSsl;
    }

    public void setLdapSsl (boolean b) {
        this._ldapSsl = b;
    }
    
    public String getLdapLoginProperty () {
        return this._ldapLoginProperty;
    }

    public void setLdapLoginProperty (String s) {
        this._ldapLoginProperty = s;
    }

    public String getLdapSearchBase () {
        return this._ldapSearchBase;
    }

    public void setLdapSearchBase (String s) {
        this._ldapSearchBase = s;
    }

    public String getLdapSearchFilter () {
        return this._ldapSearchFilter;
    }

    public void setLdapSearchFilter (String s) {
        this._ldapSearchFilter = s;
    }

    public String getLdapUsername () {
        return this._ldapUsername;
    }

    public void setLdapUsername (String s) {
        this._ldapUsername = s;
    }

    public String getLdapPassword () {
        return this._ldapPassword;
    }

    public void setLdapPassword (String s) {
        this._ldapPassword = s;
    }
    
    public String getSnmpAgentAddress() {
        return _snmpAgentAddress;
    }

    public void setSnmpAgentAddress(String snmpAgentAddress) {
        this._snmpAgentAddress = snmpAgentAddress;
    }

    public String getSnmpAuthPassphrase() {
        return _snmpAuthPassphrase;
    }

    public void setSnmpAuthPassphrase(String snmpAuthPassphrase) {
        this._snmpAuthPassphrase = snmpAuthPassphrase;
    }

    public String getSnmpAuthProtocol() {
        return _snmpAuthProtocol;
    }

    public void setSnmpAuthProtocol(String snmpAuthProtocol) {
        this._snmpAuthProtocol = snmpAuthProtocol;
    }
    
    public String getSnmpCommunity() {
        return _snmpCommunity;
    }

    public void setSnmpCommunity(String snmpCommunity) {
        this._snmpCommunity = snmpCommunity;
    }
    
    public String getSnmpContextName() {
        return _snmpContextName;
    }

    public void setSnmpContextName(String snmpContextName) {
        this._snmpContextName = snmpContextName;
    }
    
    public String getSnmpEngineID() {
        return _snmpEngineID;
    }

    public void setSnmpEngineID(String snmpEngineID) {
        this._snmpEngineID = snmpEngineID;
    }

    
    public String getSnmpEnterpriseOID() {
        return _snmpEnterpriseOID;
    }

    public void setSnmpEnterpriseOID(String snmpEnterpriseOID) {
        this._snmpEnterpriseOID = snmpEnterpriseOID;
    }

    public String getSnmpGenericID() {
        return _snmpGenericID;
    }

    public void setSnmpGenericID(String snmpGenericID) {
        this._snmpGenericID = snmpGenericID;
    }

    public String getSnmpPrivacyPassphrase() {
        return _snmpPrivacyPassphrase;
    }

    public void setSnmpPrivacyPassphrase(String snmpPrivacyPassphrase) {
        this._snmpPrivacyPassphrase = snmpPrivacyPassphrase;
    }

    public String getSnmpPrivacyProtocol() {
        return _snmpPrivacyProtocol;
    }

    public void setSnmpPrivacyProtocol(String snmpPrivacyProtocol) {
        this._snmpPrivacyProtocol = snmpPrivacyProtocol;
    }

    public String getSnmpSecurityName() {
        return _snmpSecurityName;
    }

    public void setSnmpSecurityName(String snmpSecurityName) {
        this._snmpSecurityName = snmpSecurityName;
    }

    public String getSnmpSpecificID() {
        return _snmpSpecificID;
    }

    public void setSnmpSpecificID(String snmpSpecificID) {
        this._snmpSpecificID = snmpSpecificID;
    }
    
    public String getSnmpTrapOID() {
        return _snmpTrapOID;
    }

    public void setSnmpTrapOID(String snmpTrapOID) {
        this._snmpTrapOID = snmpTrapOID;
    }

    public String getSnmpVersion() {
        return _snmpVersion;
    }

    /**
     * The version text is compared exactly with "1" and "3" on save, and an empty value skips all
     * SNMP keys but the version itself.
     */
    public void setSnmpVersion(String snmpVersion) {
        this._snmpVersion = snmpVersion;
    }

    public String getRtPurgeVal () {
        return this._rtPurgeVal;
    }

    /**
     * Digit text read with Long.parseLong on save, in the unit given by setRtPurgeUnit.
     */
    public void setRtPurgeVal (String v) {
        this._rtPurgeVal = v;
    }

    public String getRtPurgeUnit() {
        return this._rtPurgeUnit;
    }

    /**
     * Unit label for the purge value; it is matched ignoring case, with anything but days or hours
     * taken as minutes.
     */
    public void setRtPurgeUnit(String v) {
        this._rtPurgeUnit = v;
    }

    public Boolean getKerberosDebug() {
        return this._kerberosDebug;
    }

    /**
     * Loaded from KERBEROS_DEBUG and saved back under the same key as "true" or "false".
     */
    public void setKerberosDebug (Boolean kerberosDebug) {
        this._kerberosDebug = kerberosDebug;
    }

    public String getKerberosKDC () {
        return this._kerberosKDC;
    }

    public void setKerberosKDC (String kerberosKDC) {
        this._kerberosKDC = kerberosKDC;
    }

    public String getKerberosRealm () {
        return this._kerberosRealm;
    }

    public void setKerberosRealm (String kerberosRealm) {
        this._kerberosRealm = kerberosRealm;
    }

    /**
     * Validate the properties that have been sent to us, using the
     * validation of the superclass.
     * @param mapping The ActionMapping used to select this instance
     * @param request The servlet request we are processing
     */
    public ActionErrors validate(ActionMapping mapping,
                                 HttpServletRequest request)
    {
        // Returns the superclass errors unchanged; this form's own fields get no checks here.
        return super.validate(mapping, request);
    }
}
