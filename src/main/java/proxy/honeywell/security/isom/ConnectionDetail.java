package proxy.honeywell.security.isom;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

/**
 * Connection Information.
 *
 */
public class ConnectionDetail implements IConnectionDetail, IData {
    /**
     * id for ConnectionDetail
     */
    private String id;
    /**
     * name for ConnectionDetail
     */
    private String name;
    /**
     * serverType for ConnectionDetail
     */
    private String serverType;
    /**
     * path for ConnectionDetail
     */
    private String path;
    /**
     * authMode for ConnectionDetail
     */
    private AuthenticationType authMode;
    /**
     * userName for ConnectionDetail
     */
    private String userName;
    /**
     * password for ConnectionDetail
     */
    private String password;
    /**
     * credentialType for ConnectionDetail
     */
    private EncryptionType credentialType;
    /**
     * credential for ConnectionDetail
     */
    private String credential;
    /**
     * useExistingConnection for ConnectionDetail
     */
    private boolean useExistingConnection;
    /**
     * certificateType for ConnectionDetail
     */
    private EncryptionType certificateType;
    /**
     * certificate for ConnectionDetail
     */
    private String certificate;
    /**
     * enable for ConnectionDetail
     */
    private String enable;
    /**
     * srcNetworkInterfaces for ConnectionDetail
     */
    private ArrayList<SourceInterfaceDetails> srcNetworkInterfaces;

    /**
     * Extension for ConnectionDetail
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /**
     * Expansion for ConnectionDetail
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    /**
     * Get the id property: id for ConnectionDetail.
     * 
     * @return the id value.
     */
    @Override
    public String getid() {
        // This is null until set or read from JSON. Nothing here checks it for format or
        // uniqueness.
        return this.id;
    }

    /**
     * Set the id property: id for ConnectionDetail.
     * 
     * @param id
     *            the id value to set.
     */
    @Override
    public void setid(final String idInput) {
        this.id = idInput;
    }

    /**
     * Get the name property: name for ConnectionDetail.
     * 
     * @return the name value.
     */
    @Override
    public String getname() {
        return this.name;
    }

    /**
     * Set the name property: name for ConnectionDetail.
     * 
     * @param name
     *            the name value to set.
     */
    @Override
    public void setname(final String nameInput) {
        this.name = nameInput;
    }

    /**
     * Get the serverType property: serverType for ConnectionDetail.
     * 
     * @return the serverType value.
     */
    @Override
    public String getserverType() {
        // This is free text rather than an enum, so any string received is kept unchanged.
        return this.serverType;
    }

    /**
     * Set the serverType property: serverType for ConnectionDetail.
     * 
     * @param serverType
     *            the serverType value to set.
     */
    @Override
    public void setserverType(final String serverTypeInput) {
        this.serverType = serverTypeInput;
    }

    /**
     * Get the path property: path for ConnectionDetail.
     * 
     * @return the path value.
     */
    @Override
    public String getpath() {
        return this.path;
    }

    /**
     * Set the path property: path for ConnectionDetail.
     * 
     * @param path
     *            the path value to set.
     */
    @Override
    public void setpath(final String pathInput) {
        this.path = pathInput;
    }

    /**
     * Get the authMode property: authMode for ConnectionDetail.
     * 
     * @return the authMode value.
     */
    @Override
    public AuthenticationType getauthMode() {
        // This is null when absent from the JSON or never set.
        return this.authMode;
    }

    /**
     * Set the authMode property: authMode for ConnectionDetail.
     * 
     * @param authMode
     *            the authMode value to set.
     */
    @Override
    public void setauthMode(final AuthenticationType authModeInput) {
        this.authMode = authModeInput;
    }

    /**
     * Get the userName property: userName for ConnectionDetail.
     * 
     * @return the userName value.
     */
    @Override
    public String getuserName() {
        return this.userName;
    }

    /**
     * Set the userName property: userName for ConnectionDetail.
     * 
     * @param userName
     *            the userName value to set.
     */
    @Override
    public void setuserName(final String userNameInput) {
        this.userName = userNameInput;
    }

    /**
     * Get the password property: password for ConnectionDetail.
     * 
     * @return the password value.
     */
    @Override
    public String getpassword() {
        // The value is returned exactly as stored. This class does not transform it in either
        // direction.
        return this.password;
    }

    /**
     * Set the password property: password for ConnectionDetail.
     * 
     * @param password
     *            the password value to set.
     */
    @Override
    public void setpassword(final String passwordInput) {
        this.password = passwordInput;
    }

    /**
     * Get the credentialType property: credentialType for ConnectionDetail.
     * 
     * @return the credentialType value.
     */
    @Override
    public EncryptionType getcredentialType() {
        return this.credentialType;
    }

    /**
     * Set the credentialType property: credentialType for ConnectionDetail.
     * 
     * @param credentialType
     *            the credentialType value to set.
     */
    @Override
    public void setcredentialType(final EncryptionType credentialTypeInput) {
        this.credentialType = credentialTypeInput;
    }

    /**
     * Get the credential property: credential for ConnectionDetail.
     * 
     * @return the credential value.
     */
    @Override
    public String getcredential() {
        // This is kept as a plain string. credentialType is a separate field, and nothing in this
        // class ties the two together or checks one against the other.
        return this.credential;
    }

    /**
     * Set the credential property: credential for ConnectionDetail.
     * 
     * @param credential
     *            the credential value to set.
     */
    @Override
    public void setcredential(final String credentialInput) {
        this.credential = credentialInput;
    }

    /**
     * Get the useExistingConnection property: useExistingConnection for ConnectionDetail.
     * 
     * @return the useExistingConnection value.
     */
    @Override
    public boolean getuseExistingConnection() {
        // This is a primitive, so a missing key reads as false, the same as an explicit false.
        return this.useExistingConnection;
    }

    /**
     * Set the useExistingConnection property: useExistingConnection for ConnectionDetail.
     * 
     * @param useExistingConnection
     *            the useExistingConnection value to set.
     */
    @Override
    public void setuseExistingConnection(final boolean useExistingConnectionInput) {
        this.useExistingConnection = useExistingConnectionInput;
    }

    /**
     * Get the certificateType property: certificateType for ConnectionDetail.
     * 
     * @return the certificateType value.
     */
    @Override
    public EncryptionType getcertificateType() {
        // This is null when absent from the JSON or never set. certificate is held separately and
        // is not checked against it.
        return this.certificateType;
    }

    /**
     * Set the certificateType property: certificateType for ConnectionDetail.
     * 
     * @param certificateType
     *            the certificateType value to set.
     */
    @Override
    public void setcertificateType(final EncryptionType certificateTypeInput) {
        this.certificateType = certificateTypeInput;
    }

    /**
     * Get the certificate property: certificate for ConnectionDetail.
     * 
     * @return the certificate value.
     */
    @Override
    public String getcertificate() {
        return this.certificate;
    }

    /**
     * Set the certificate property: certificate for ConnectionDetail.
     * 
     * @param certificate
     *            the certificate value to set.
     */
    @Override
    public void setcertificate(final String certificateInput) {
        this.certificate = certificateInput;
    }

    /**
     * Get the enable property: enable for ConnectionDetail.
     * 
     * @return the enable value.
     */
    @Override
    public String getenable() {
        // This is text, not a boolean. Values such as "true" or "1" pass through unchanged and are
        // never parsed here.
        return this.enable;
    }

    /**
     * Set the enable property: enable for ConnectionDetail.
     * 
     * @param enable
     *            the enable value to set.
     */
    @Override
    public void setenable(final String enableInput) {
        this.enable = enableInput;
    }

    /**
     * Get the srcNetworkInterfaces property: srcNetworkInterfaces for ConnectionDetail.
     * 
     * @return the srcNetworkInterfaces value.
     */
    @Override
    public ArrayList<SourceInterfaceDetails> getsrcNetworkInterfaces() {
        // This returns the live list, not a copy. It is null until set or present in the JSON.
        return this.srcNetworkInterfaces;
    }

    /**
     * Set the srcNetworkInterfaces property: srcNetworkInterfaces for ConnectionDetail.
     * 
     * @param srcNetworkInterfaces
     *            the srcNetworkInterfaces value to set.
     */
    @Override
    public void setsrcNetworkInterfaces(final ArrayList<SourceInterfaceDetails> srcNetworkInterfacesInput) {
        // The caller's list is kept by reference, so later changes to it are seen here.
        this.srcNetworkInterfaces = srcNetworkInterfacesInput;
    }

    /**
     * Get the extension property: Extension for ConnectionDetail.
     * 
     * @return the extension value.
     */
    @Override
    public ArrayList<IsomExtension> getExtension() {
        // The extension helper classes add entries to the list returned here. Because the stored
        // list is returned rather than a copy, their additions stay on this object.
        return this.extension;
    }

    /**
     * Set the extension property: Extension for ConnectionDetail.
     * 
     * @param extension
     *            the extension value to set.
     */
    @Override
    public void setExtension(final ArrayList<IsomExtension> extensionInput) {
        // Passing null drops every stored extension. The helpers create a fresh empty list on
        // their next write.
        this.extension = extensionInput;
    }

    /**
     * Get the Expand property: Expansion for ConnectionDetail.
     * 
     * @return the Expand value.
     */
    @Override
    public IsomExpansion getExpand() {
        // Expansion is converted by ExpansionJsonConverter, not by plain field mapping.
        return this.expand;
    }

    /**
     * Set the Expand property: Expansion for ConnectionDetail.
     * 
     * @param Expand
     *            the Expand value to set.
     */
    @Override
    public void setExpand(final IsomExpansion expandInput) {
        this.expand = expandInput;
    }
}
