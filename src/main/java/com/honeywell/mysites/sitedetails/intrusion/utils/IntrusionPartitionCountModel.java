/*
 * Holds three area counts (armed, disarmed and ready to arm), set once in the constructor and only
 * read afterwards; nothing checks that they are non-negative or consistent with each other.
 */
package com.honeywell.mysites.sitedetails.intrusion.utils;

public class IntrusionPartitionCountModel
{
  private int mArmedAreasCount;
  private int mDisArmedAreasCount;
  private int mReadyToArmAreasCount;
  
  public IntrusionPartitionCountModel(int aArmedAreasCount, int aDisArmedAreasCount, int aReadyToArmAreasCount)
  {
    mArmedAreasCount = aArmedAreasCount;
    mDisArmedAreasCount = aDisArmedAreasCount;
    mReadyToArmAreasCount = aReadyToArmAreasCount;
  }
  
  public int getArmedAreasCount()
  {
    return mArmedAreasCount;
  }
  
  public int getDisArmedAreasCount()
  {
    return mDisArmedAreasCount;
  }
  
  public int getReadyToArmAreasCount()
  {
    return mReadyToArmAreasCount;
  }
}
