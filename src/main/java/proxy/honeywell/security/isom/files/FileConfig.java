package proxy.honeywell.security.isom.files;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.ConnectionDetail;
import proxy.honeywell.security.isom.EncryptionType;
import proxy.honeywell.security.isom.FileChecksumType;
import proxy.honeywell.security.isom.IsomDataFormats;
import proxy.honeywell.security.isom.IsomMetadata;

/**
 * Plain data holder. Primitive fields (readOnly, archive, size, forceUpdate) take false or 0 when
 * absent from JSON, so absent and false cannot be told apart. The $metadata key and the extension
 * and expand converters come from the field annotations.
 */
public class FileConfig implements IFileConfig, IData {
    //Fields
    /*File Identifiers. List of identifiers for this file.*/
    private FileIdentifiers identifiers;

    /*File Relation.*/
    private ArrayList<FileRelation> relation;

    /*File type.*/
    private String type;

    /*Path to file. The exact system and format of this path will depend on the fileAccessMethod.*/
    private String path;

    /*If readOnly is true, this file may only be read, never written by a client.*/
    private boolean readOnly;

    /*If archive is true, this file may be archived.*/
    private boolean archive;

    /*File access method.*/
    private IsomDataFormats fileAccessMethod;

    /*ISOM Version to which this file complies.*/
    private String version;

    /*Hash algorithm specified for use.*/
    private FileChecksumType checkSumType;

    /*Result of checksumType applied to this file.*/
    private String checksum;

    /*Associated connection ID.*/
    private String connectionId;

    /*Details related to the connection.*/
    private ArrayList<ConnectionDetail> connection;

    /*File size in number of bytes.*/
    private long size;

    /*Whether an update of this file is forced.*/
    private boolean forceUpdate;

    /*File creation date/time.*/
    private String createdDateTime;

    /*Signed certificate type.*/
    private EncryptionType signedCertType;

    /*Signed certificate.*/
    private String signedCert;

    /*Encryption type of the encrypted private key.*/
    private EncryptionType encryptionType;

    /*Encrypted private key. Key to decrypt the file.*/
    private String encryptionKey;

    /*ISOM Metadata*/
    @SerializedName("$metadata")
    private IsomMetadata metadata;

    /*ISOM Extension Data*/
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;

    /*ISOM Expansion Data*/
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;

    //Getters and Setters
    public FileIdentifiers getidentifiers() {
        // Getters and setters hand over the stored references. No list is copied.
        return this.identifiers;
    }

    public void setidentifiers(final FileIdentifiers identifiers) {
        this.identifiers = identifiers;
    }
    public ArrayList<FileRelation> getrelation() {
        return this.relation;
    }

    public void setrelation(final ArrayList<FileRelation> relation) {
        this.relation = relation;
    }
    public String gettype() {
        return this.type;
    }

    public void settype(final String type) {
        this.type = type;
    }
    public String getpath() {
        return this.path;
    }

    public void setpath(final String path) {
        this.path = path;
    }
    public boolean getreadOnly() {
        // False both when set to false and when never set.
        return this.readOnly;
    }

    public void setreadOnly(final boolean readOnly) {
        this.readOnly = readOnly;
    }
    public boolean getarchive() {
        // Defaults to false like readOnly.
        return this.archive;
    }

    public void setarchive(final boolean archive) {
        this.archive = archive;
    }
    public IsomDataFormats getfileAccessMethod() {
        return this.fileAccessMethod;
    }

    public void setfileAccessMethod(final IsomDataFormats fileAccessMethod) {
        this.fileAccessMethod = fileAccessMethod;
    }
    public String getversion() {
        return this.version;
    }

    public void setversion(final String version) {
        this.version = version;
    }
    public FileChecksumType getcheckSumType() {
        return this.checkSumType;
    }

    public void setcheckSumType(final FileChecksumType checkSumType) {
        this.checkSumType = checkSumType;
    }
    public String getchecksum() {
        return this.checksum;
    }

    public void setchecksum(final String checksum) {
        this.checksum = checksum;
    }
    public String getconnectionId() {
        return this.connectionId;
    }

    public void setconnectionId(final String connectionId) {
        this.connectionId = connectionId;
    }
    public ArrayList<ConnectionDetail> getconnection() {
        return this.connection;
    }

    public void setconnection(final ArrayList<ConnectionDetail> connection) {
        this.connection = connection;
    }
    public long getsize() {
        // Size is a long in bytes and is 0 when never set.
        return this.size;
    }

    public void setsize(final long size) {
        this.size = size;
    }
    public boolean getforceUpdate() {
        return this.forceUpdate;
    }

    public void setforceUpdate(final boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
    public String getcreatedDateTime() {
        return this.createdDateTime;
    }

    public void setcreatedDateTime(final String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }
    public EncryptionType getsignedCertType() {
        return this.signedCertType;
    }

    public void setsignedCertType(final EncryptionType signedCertType) {
        this.signedCertType = signedCertType;
    }
    public String getsignedCert() {
        return this.signedCert;
    }

    public void setsignedCert(final String signedCert) {
        this.signedCert = signedCert;
    }
    public EncryptionType getencryptionType() {
        return this.encryptionType;
    }

    public void setencryptionType(final EncryptionType encryptionType) {
        this.encryptionType = encryptionType;
    }
    public String getencryptionKey() {
        return this.encryptionKey;
    }

    public void setencryptionKey(final String encryptionKey) {
        this.encryptionKey = encryptionKey;
    }
    public IsomMetadata getmetadata() {
        return this.metadata;
    }

    public void setmetadata(final IsomMetadata metadata) {
        this.metadata = metadata;
    }
    public ArrayList<IsomExtension> getExtension() {
        // Null until set. The extension helpers create the list on first write.
        return this.extension;
    }

    public void setExtension(final ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }
    public IsomExpansion getExpand() {
        // FileConfig_Files_eExtension relies on this exact getter and setter pair to create and
        // fill the expansion. Renaming them breaks those helpers.
        return this.expand;
    }

    public void setExpand(final IsomExpansion expand) {
        // Replacing the expansion drops every entry the helpers stored before.
        this.expand = expand;
    }
}
