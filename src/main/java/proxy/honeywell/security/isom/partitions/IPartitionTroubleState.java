/*
 * Declares the package-private accessor contract for a partition trouble record. It covers an id,
 * an overall state typed as PartitionTroubleType, State-valued flags for informational status and
 * for blocking each kind of set or unset, a list of active troubles, and the shared metadata,
 * extension and expansion members. Only get and set pairs are declared, so any validation belongs
 * to the implementing class.
 */
package proxy.honeywell.security.isom.partitions;

import honeywell.security.isom.common.IsomExpansion;
import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

import proxy.honeywell.security.isom.IsomMetadata;
import proxy.honeywell.security.isom.State;

interface IPartitionTroubleState {

    String getid();

    void setid(String id);

    PartitionTroubleType getstate();

    void setstate(PartitionTroubleType state);

    State getinformational();

    void setinformational(State informational);

    ArrayList<State> getactiveTrouble();

    void setactiveTrouble(ArrayList<State> activeTrouble);

    State getpreventFullSet();

    void setpreventFullSet(State preventFullSet);

    State getpreventPartSet();

    void setpreventPartSet(State preventPartSet);

    State getpreventFullSetMax();

    void setpreventFullSetMax(State preventFullSetMax);

    State getpreventPartSetNight();

    void setpreventPartSetNight(State preventPartSetNight);

    State getpreventPartSetInstant();

    void setpreventPartSetInstant(State preventPartSetInstant);

    State getpreventUnset();

    void setpreventUnset(State preventUnset);

    IsomMetadata getmetadata();

    void setmetadata(IsomMetadata metadata);

    ArrayList<IsomExtension> getExtension();

    void setExtension(ArrayList<IsomExtension> extension);

    IsomExpansion getExpand();

    void setExpand(IsomExpansion expand);

}
