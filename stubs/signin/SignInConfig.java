// Plain stand-in for the Play services sign-in options (sign-in is a service that is not rebuilt).
package signin;

public final class SignInConfig {
}
