/*
 * Declares the interface for reading and storing satellite transponder settings, along with the
 * int codes those settings use. Every code group reserves -1 for unknown. The modulation,
 * polarization and code-rate groups use 0 for auto, while the other groups start their real values
 * at 0.
 */
package com.belretra.af.tpinfomanager;

import java.util.List;

public interface RTpInfoManager {
	public static final int TYPESAT_UNKNOWN = -1;
	public static final int TYPESAT_BS = 0;
	public static final int TYPESAT_CS = 1;

	public static final int SPEC_UNKNOWN = -1;
	public static final int	SPEC_DVBS = 0;
	public static final int	SPEC_DVBS2 = 1;

	public static final int MODULATION_UNKNOWN = -1;
	public static final int	MOUDLATION_AUTO = 0;
	public static final int	MOUDLATION_QPSK = 1;
	public static final int	MOUDLATION_8PSK = 2;

	public static final int POLARIZATION_UNKNOWN = -1;
	public static final int	POLARIZATION_AUTO = 0;
	public static final int	POLARIZATION_HORIZONTAL = 1;
	public static final int	POLARIZATION_VERTICAL = 2;
	public static final int	POLARIZATION_LEFT = 3;
	public static final int	POLARIZATION_RIGHT = 4;

	public static final int CODERATE_UNKNOWN = -1;
	public static final int	CODERATE_AUTO = 0;
	public static final int	CODERATE_1_2 = 1;
	public static final int	CODERATE_2_3 = 2;
	public static final int	CODERATE_3_4 = 3;
	public static final int	CODERATE_5_6 = 4;
	public static final int	CODERATE_7_8 = 5;
	/**
	 * The codes do not follow the size of the rate: CODERATE_3_5 is 6, after CODERATE_7_8 at 5, so
	 * comparing codes numerically does not compare rates.
	 */
	public static final int	CODERATE_3_5 = 6;
	public static final int	CODERATE_4_5 = 7;
	public static final int	CODERATE_8_9 = 8;
	public static final int	CODERATE_9_10 = 9;
	public static final int	CODERATE_5_11 = 10;
	public static final int	CODERATE_6_7 = 11;

	public static final int ROLL_OFF_UNKNOWN = -1;
	/**
	 * The code rises as the number in the name falls: ROLL_OFF_035 is 0 and ROLL_OFF_020 is 2.
	 */
	public static final int	ROLL_OFF_035 = 0;
	public static final int	ROLL_OFF_025 = 1;
	public static final int	ROLL_OFF_020 = 2;
	
	/**
	 * The list is raw here, but the skeleton encodes the result with a list codec of RSatTpInfo.
	 */
	List getSatTpInformations(int type);

	boolean setSatUserTpInformation(RSatTpInfo info);
}
