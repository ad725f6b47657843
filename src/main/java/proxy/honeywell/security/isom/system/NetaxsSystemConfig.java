/*
 * Holds one set of controller-wide settings as a plain data object: the controller type, boot
 * time, web session timeout, gateway DIP address, egress, duress, card-read and reader LED flags,
 * two cardholder notes, the anti-passback setting, a name, and the extension and expansion parts.
 * Every accessor reads or overwrites one field directly, with no validation, conversion or
 * coupling between fields. Gson handles the @JsonAdapter fields through the named converters and
 * the rest field by field, so under its default naming the field names here are the JSON keys.
 */
package proxy.honeywell.security.isom.system;

import com.google.gson.annotations.JsonAdapter;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;
import honeywell.security.isom.customformatter.ExpansionJsonConverter;
import honeywell.security.isom.customformatter.ExtensionJsonConverter;

import java.util.ArrayList;

import proxy.data.IData;
import proxy.honeywell.security.isom.ac.PartitionAntiPassback;

/**
 * The implicit no-argument constructor leaves the strings, the anti-passback object and both
 * extension parts null, the five booleans false, and the address 0.
 */
public class NetaxsSystemConfig implements INetaxsSystemConfig, IData {
    private String netaxsType;
    private boolean upgradeUtilityPort;
    /**
     * Kept as text and never parsed here, so its format is whatever the caller or the JSON
     * supplies.
     */
    private String bootTime;
    /**
     * A primitive int, so a key absent from the JSON leaves it at 0, which can't be told apart
     * from an address of 0 set on purpose.
     */
    private int gatewayPanelDipAddr;
    /**
     * Like bootTime, a string with no format enforced here; a timeout in any form is stored
     * unchanged.
     */
    private String webSessionTimeout;
    private boolean egressEnable;
    private boolean duressDetect;
    private boolean continuousCardRead;
    private boolean reverseReaderLedColor;
    private String cardHolderNote1;
    private String cardHolderNote2;
    /**
     * Stores the PartitionAntiPassback reference given; the getter hands back the same object, so
     * edits to it show up here.
     */
    private PartitionAntiPassback antiPassback;
    private String name;
    @JsonAdapter(ExtensionJsonConverter.class)
    private ArrayList<IsomExtension> extension;
    @JsonAdapter(ExpansionJsonConverter.class)
    private IsomExpansion expand;


    @Override
    public String getnetaxsType() {
        return netaxsType;
    }

    /**
     * The parameter is named netasxType but writes the netaxsType field.
     */
    @Override
    public void setnetaxsType(String netasxType) {
        this.netaxsType = netasxType;
    }

    @Override
    public boolean getupgradeUtilityPort() {
        return upgradeUtilityPort;
    }

    @Override
    public void setupgradeUtilityPort(boolean upgradeUtilityPort) {
        this.upgradeUtilityPort = upgradeUtilityPort;
    }

    @Override
    public String getbootTime() {
        return bootTime;
    }

    @Override
    public void setbootTime(String bootTime) {
        this.bootTime = bootTime;
    }

    @Override
    public int getgatewayPanelDipAddr() {
        return gatewayPanelDipAddr;
    }

    @Override
    public void setgatewayPanelDipAddr(int gatewayPanelDipAddr) {
        this.gatewayPanelDipAddr = gatewayPanelDipAddr;
    }

    @Override
    public String getwebSessionTimeout() {
        return webSessionTimeout;
    }

    @Override
    public void setwebSessionTimeout(String webSessionTimeout) {
        this.webSessionTimeout = webSessionTimeout;
    }

    @Override
    public boolean getegressEnable() {
        return egressEnable;
    }

    @Override
    public void setegressEnable(boolean egressEnable) {
        this.egressEnable = egressEnable;
    }

    @Override
    public boolean getduressDetect() {
        return duressDetect;
    }

    @Override
    public void setduressDetect(boolean duressDetect) {
        this.duressDetect = duressDetect;
    }

    @Override
    public boolean getcontinuousCardRead() {
        return continuousCardRead;
    }

    @Override
    public void setcontinuousCardRead(boolean continuousCardRead) {
        this.continuousCardRead = continuousCardRead;
    }

    @Override
    public boolean getreverseReaderLedColor() {
        return reverseReaderLedColor;
    }

    @Override
    public void setreverseReaderLedColor(boolean reverseReaderLedColor) {
        this.reverseReaderLedColor = reverseReaderLedColor;
    }

    @Override
    public String getcardHolderNote1() {
        return cardHolderNote1;
    }

    @Override
    public void setcardHolderNote1(String cardHolderNote1) {
        this.cardHolderNote1 = cardHolderNote1;
    }

    @Override
    public String getcardHolderNote2() {
        return cardHolderNote2;
    }

    @Override
    public void setcardHolderNote2(String cardHolderNote2) {
        this.cardHolderNote2 = cardHolderNote2;
    }

    @Override
    public PartitionAntiPassback getantiPassback() {
        return antiPassback;
    }

    @Override
    public void setantiPassback(PartitionAntiPassback antiPassback) {
        this.antiPassback = antiPassback;
    }

    @Override
    public String getname() {
        return name;
    }

    @Override
    public void setname(String name) {
        this.name = name;
    }

    @Override
    public ArrayList<IsomExtension> getExtension() {
        return extension;
    }

    @Override
    public void setExtension(ArrayList<IsomExtension> extension) {
        this.extension = extension;
    }

    @Override
    public IsomExpansion getExpand() {
        return expand;
    }

    @Override
    public void setExpand(IsomExpansion expand) {
        this.expand = expand;
    }

}
