package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.math.ElementTypesAreNonnullByDefault;

import java.math.BigDecimal;
import java.math.RoundingMode;

@ElementTypesAreNonnullByDefault
@GwtIncompatible
public class BigDecimalUtil  {

	private BigDecimalUtil() {
	}

	public static double toDouble(BigDecimal value, RoundingMode roundingMode) {
		return BigDecimalArithmetic.instance.toDouble(value, roundingMode);
	}

	public static class BigDecimalArithmetic extends NumberField<BigDecimal> {
		public static final BigDecimalArithmetic instance = new BigDecimalArithmetic();

		private BigDecimalArithmetic() {
		}

		@Override
		public BigDecimal subtract(BigDecimal a, BigDecimal b) {
			return a.subtract(b);
		}

		@Override
		public int signum(BigDecimal a) {
			return a.signum();
		}

		@Override
		public double doubleValue(BigDecimal a) {
			return a.doubleValue();
		}

		@Override
		public BigDecimal fromDouble(double d, RoundingMode roundingMode) {
			return new BigDecimal(d);
		}
	}
}
