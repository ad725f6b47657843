package proxy.honeywell.security.isom.files;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;

//A Telco Reporting Channels with account and phone settings used to send event data to EMS’s.

public class LynxReportingChannel implements ILynxReportingChannel, IData
{

	
	/**
	 * With no SerializedName, the capitalised field names are the JSON keys as written; renaming a
	 * field changes the key. Missing flags read as false.
	 */
	private boolean UseRadio;

    private TelcoFormat primarySecondaryChannels;

    private ChannelType phone;

    /**
     * Held as a string, so leading zeros and any non-digit characters survive.
     */
    private String accountNumber;

    /**
     * Also a string, kept exactly as given, with leading zeros intact.
     */
    private String phoneNumber;

	
	/**
	 * Each report flag is independent; all false means this channel reports nothing of these
	 * kinds.
	 */
	private boolean ReportAlarms;

	
	private boolean ReportTrouble;

	
	private boolean ReportOpenClose;

	
	private boolean ReportTests;

    private String name;


    
    /**
     * Written and read through ExtensionJsonConverter; null until set.
     */
    @JsonAdapter(ExtensionJsonConverter.class)
    private  ArrayList<IsomExtension> extension;          /// container for all extended properties


    /**
     * Written and read through ExpansionJsonConverter; null until set.
     */
    @JsonAdapter(ExpansionJsonConverter.class)
    private  IsomExpansion expand;                       /// container for all optional are not plain properties  (but runtime attibutes like  devices specification...) 


    // section to set and get the propety values.
    public boolean getUseRadio(){return UseRadio;}// getter
    public void setUseRadio(boolean value){UseRadio = value;}// setter

    public TelcoFormat getprimarySecondaryChannels(){return primarySecondaryChannels;}// getter
    public void setprimarySecondaryChannels(TelcoFormat value){primarySecondaryChannels = value;}// setter

	public ChannelType getphone(){return phone;}// getter
    public void setphone(ChannelType value){phone = value;}// setter

    public String getaccountNumber(){return accountNumber;}// getter
    public void setaccountNumber(String value){accountNumber = value;}// setter

    public String getphoneNumber(){return phoneNumber;}// getter
    public void setphoneNumber(String value){phoneNumber = value;}// setter

    public boolean getReportAlarms(){return ReportAlarms;}// getter
    public void setReportAlarms(boolean value){ReportAlarms = value;}// setter

    public boolean getReportTrouble(){return ReportTrouble;}// getter
    public void setReportTrouble(boolean value){ReportTrouble = value;}// setter

    public boolean getReportOpenClose(){return ReportOpenClose;}// getter
    public void setReportOpenClose(boolean value){ReportOpenClose = value;}// setter

    public boolean getReportTests(){return ReportTests;}// getter
    public void setReportTests(boolean value){ReportTests = value;}// setter

    public String getname(){return name;}// getter
    public void setname(String value){name = value;}// setter

    
    
    /**
     * The getter returns the live list, so changes through it alter this channel.
     */
    public ArrayList<IsomExtension> getExtension(){return extension;}// getter
    public void setExtension(ArrayList<IsomExtension> Value){extension = Value;}// setter

    public IsomExpansion getExpand(){return expand;}// getter
    public void setExpand(IsomExpansion Value){expand = Value;}// setter

   
}
