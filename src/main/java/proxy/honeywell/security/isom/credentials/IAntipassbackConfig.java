/*
 * Declares, for use only inside this package, getter and setter pairs for an antipassback
 * configuration: an exempt flag, two time values held as strings, metadata, extensions and
 * expansion.
 */
package proxy.honeywell.security.isom.credentials;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;

interface IAntipassbackConfig
{
    IsomMetadata getmetadata();
    void setmetadata(IsomMetadata metadata);
    boolean getexempted();
    void setexempted(boolean exempted);
    /**
     * Both time values are plain strings, so any format rule belongs to the implementer or caller.
     */
    String gettimeOfAutoForgiveness();
    void settimeOfAutoForgiveness(String timeOfAutoForgiveness);
    String getautoForgiveAfterDuration();
    void setautoForgiveAfterDuration(String autoForgiveAfterDuration);
    ArrayList<IsomExtension> getExtension();
    void setExtension(ArrayList<IsomExtension> extension);
    IsomExpansion getExpand();
    void setExpand(IsomExpansion expand);
}
