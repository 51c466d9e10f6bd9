/*
 * Rebuilds one of twenty-six kinds of object from a Parcel. The integer kind, fixed when the
 * creator is constructed, chooses both the branch createFromParcel runs and the element type
 * newArray allocates. Most branches read a length-bounded object: they take an end position from
 * ParcelReader.readHeader, read one header int per field until the parcel position reaches that
 * end, route each field by id into a local, pass unknown ids to skipUnknownField, call
 * finishObjectHeader, then hand the locals to the target constructor. The other branches either
 * read plain values in a fixed order or give the whole parcel to the type's own constructor. The
 * two when blocks must stay in step, with each kind number naming the same type in both.
 */
package app.parcel

import android.accounts.Account
import android.app.PendingIntent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.media3.exoplayer.scheduler.Requirements
import androidx.navigation.NavBackStackEntryState
import androidx.versionedparcelable.ParcelImpl
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.AuthorizationResult
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.auth.api.identity.SavePasswordResult
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.auth.api.identity.SignInPassword
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate
import com.google.android.gms.fido.fido2.api.common.ErrorCode
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension
import com.google.android.gms.fido.fido2.api.common.FidoCredentialDetails
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.google.android.gms.fido.fido2.api.common.zzu
import com.google.android.gms.location.places.PlaceReport
import com.google.android.material.badge.BadgeState
import com.teltavik.romance.free.audio.ui.detail.DetailItemForPlay
import com.teltavik.romance.free.manager.KotUtils
import parcelreader.ParcelReader

/**
 * Parcelable creator shared by several types; [kind] selects which type is read.
 */
class MultiParcelCreator(val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Reads from the parcel's current data position onward and leaves the position after whatever
     * the branch consumed. The runtime type of the result depends only on kind, so a caller must
     * cast the Any to the type that matches the kind it constructed with. No kind value throws for
     * being unknown, because the final else branch accepts every value outside 0 to 24.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // The when is an expression, so the last expression of each branch is the object returned
        // to the caller.
        return when (kind) {
            // Kind 0 holds one boolean at field id 1; if that field is missing, the flag stays
            // false and the object is still built.
            0 -> {
                // The returned end is used only as a position bound: the loop below stops once
                // dataPosition reaches it, so every field of this object must lie before it.
                val end = ParcelReader.readHeader(parcel)
                var sendRobustVerifyRequested = false
                // Fields may come in any order and any may be absent, because each pass dispatches
                // on the id alone; if an id appears twice, the later value overwrites the earlier
                // one.
                while (parcel.dataPosition() < end) {
                    // Worked example: a header int of 0x00040001 masks to 0x0001 and selects the
                    // boolean case. The upper 16 bits are never inspected here; they travel with
                    // the int into the ParcelReader call that reads or skips the field.
                    val parcelInt = parcel.readInt()
                    // The low 16 bits of a field header hold the field id.
                    when ((parcelInt and 0xFFFF).toChar()) {
                        '\u0001' -> sendRobustVerifyRequested = ParcelReader.readBoolean(parcelInt, parcel)
                        else -> ParcelReader.skipUnknownField(parcelInt, parcel)
                    }
                }
                // finishObjectHeader gets the same end value used as the loop bound, and it runs
                // only after the loop. Every header-based branch below repeats this pairing of
                // readHeader, loop and finishObjectHeader.
                ParcelReader.finishObjectHeader(end, parcel)
                // The constructor runs after finishObjectHeader, so if that call throws, no object
                // is built.
                zzu(sendRobustVerifyRequested)
            }

            // Kind 1 has no header or field ids: it is a single raw int converted by
            // ErrorCode.toErrorCode.
            1 -> {
                // Exactly one int is consumed from the parcel before the conversion, whether or
                // not the conversion succeeds.
                val code = parcel.readInt()
                try {
                    // The value of the try expression, the converted ErrorCode, becomes the result
                    // of this branch.
                    ErrorCode.toErrorCode(code)
                } catch (e: InvalidCodeException) {
                    // Failures of this exception type are rethrown as IllegalArgumentException
                    // with the original as the cause; any other exception type passes through
                    // unchanged.
                    throw IllegalArgumentException(e)
                }
            }

            // Kind 2 reads only field id 2. Id 1 and every other id go to skipUnknownField, and
            // name stays null when field 2 is absent.
            2 -> {
                var name: String? = null
                val end = ParcelReader.readHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val parcelInt = parcel.readInt()
                    when ((parcelInt and 0xFFFF).toChar()) {
                        '\u0002' -> name = ParcelReader.readString(parcelInt, parcel)
                        else -> ParcelReader.skipUnknownField(parcelInt, parcel)
                    }
                }
                ParcelReader.finishObjectHeader(end, parcel)
                // The name is passed on exactly as read, so it may be null.
                FidoAppIdExtension(name)
            }

            // Kind 3 maps ids 1 to 7 onto the constructor arguments. Strings and byte arrays that
            // are absent stay null, absent booleans stay false and an absent timestamp stays 0L.
            3 -> {
                val end = ParcelReader.readHeader(parcel)
                var id: String? = null
                var rawId: String? = null
                var response: ByteArray? = null
                var clientDataJSON: ByteArray? = null
                var isDiscoverable = false
                var authenticatorAttachmentIsConditionalMediation = false
                var timestamp = 0L
                while (parcel.dataPosition() < end) {
                    val parcelInt = parcel.readInt()
                    when ((parcelInt and 0xFFFF).toChar()) {
                        '\u0001' -> id = ParcelReader.readString(parcelInt, parcel)
                        '\u0002' -> rawId = ParcelReader.readString(parcelInt, parcel)
                        '\u0003' -> response = ParcelReader.readByteArray(parcelInt, parcel)
                        '\u0004' -> clientDataJSON = ParcelReader.readByteArray(parcelInt, parcel)
                        '\u0005' -> isDiscoverable = ParcelReader.readBoolean(parcelInt, parcel)
                        '\u0006' -> authenticatorAttachmentIsConditionalMediation =
                            ParcelReader.readBoolean(parcelInt, parcel)

                        '\u0007' -> timestamp = ParcelReader.readLong(parcelInt, parcel)
                        else -> ParcelReader.skipUnknownField(parcelInt, parcel)
                    }
                }
                ParcelReader.finishObjectHeader(end, parcel)
                // The argument order matches the field id order, so adding a field means adding
                // both a when case and the constructor position that matches it.
                FidoCredentialDetails(
                    id,
                    rawId,
                    response,
                    clientDataJSON,
                    isDiscoverable,
                    authenticatorAttachmentIsConditionalMediation,
                    timestamp
                )
            }

            // Kind 4: id 1 is an Int that defaults to 0 when absent, and ids 2 to 4 are strings,
            // passed in id order.
            4 -> {
                val end = ParcelReader.readHeader(parcel)
                var id: Int = 0
                var userId: String? = null
                var normalizingProvider: String? = null
                var comment: String? = null
                while (parcel.dataPosition() < end) {
                    val parcelInt = parcel.readInt()
                    when ((parcelInt and 0xFFFF).toChar()) {
                        '\u0001' -> id = ParcelReader.readInt(parcelInt, parcel)
                        '\u0002' -> userId = ParcelReader.readString(parcelInt, parcel)
                        '\u0003' -> normalizingProvider =
                            ParcelReader.readString(parcelInt, parcel)

                        '\u0004' -> comment = ParcelReader.readString(parcelInt, parcel)
                        else -> ParcelReader.skipUnknownField(parcelInt, parcel)
                    }
                }
                ParcelReader.finishObjectHeader(end, parcel)
                PlaceReport(id, userId, normalizingProvider, comment)
            }

            // Kind 5 uses a plain sequential layout with no header or field ids, so values must be
            // read in exactly the order they were written. Kotlin evaluates constructor arguments
            // left to right, which fixes that order.
            5 -> {
                // The fourth argument starts with a presence int. A value of 0 yields null and
                // reads nothing more; any other value is followed by the real int. For example,
                // the ints 1 then 42 give 42, while a lone 0 gives null and leaves the next int
                // unread.
                DetailItemForPlay(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Kind 6 has ten fields. Ids 8, 9 and 10 appear as the char escapes '\b', '\t' and
            // '\n', which are code points 8, 9 and 10.
            6 -> {
                val end = ParcelReader.readHeader(parcel)
                var firstFlag = false
                var secondFlag = false
                var thirdFlag = false
                var fourthFlag = false
                // scopes is built element by element with Scope.CREATOR, and it stays null rather
                // than empty when field 1 is missing.
                var scopes: ArrayList<Scope>? = null
                var firstText: String? = null
                // The nested value is cast with as Account?, so a null result stays null, while a
                // non-null object of another class would throw ClassCastException.
                var account: Account? = null
                var secondText: String? = null
                var thirdText: String? = null
                var extras: Bundle? = null
                while (parcel.dataPosition() < end) {
                    val parcelInt = parcel.readInt()
                    when ((parcelInt and 0xFFFF).toChar()) {
                        '\u0001' -> scopes = ParcelReader.createTypedArrayList(parcel, parcelInt, Scope.CREATOR)
                        '\u0002' -> firstText = ParcelReader.readString(parcelInt, parcel)
                        '\u0003' -> firstFlag = ParcelReader.readBoolean(parcelInt, parcel)
                        '\u0004' -> secondFlag = ParcelReader.readBoolean(parcelInt, parcel)
                        '\u0005' -> account =
                            ParcelReader.readParcelable(parcel, parcelInt, Account.CREATOR) as Account?

                        '\u0006' -> secondText = ParcelReader.readString(parcelInt, parcel)
                        '\u0007' -> thirdText = ParcelReader.readString(parcelInt, parcel)
                        '\b' -> thirdFlag = ParcelReader.readBoolean(parcelInt, parcel)
                        '\t' -> extras = ParcelReader.readBundle(parcelInt, parcel)
                        '\n' -> fourthFlag = ParcelReader.readBoolean(parcelInt, parcel)
                        else -> ParcelReader.skipUnknownField(parcelInt, parcel)
                    }
                }
                ParcelReader.finishObjectHeader(end, parcel)
                // The constructor arguments follow field ids 1 to 10 in order, so the four
                // booleans sit among the other values instead of being grouped the way the locals
                // are declared.
                AuthorizationRequest(
                    scopes,
                    firstText,
                    firstFlag,
                    secondFlag,
                    account,
                    secondText,
                    thirdText,
                    thirdFlag,
                    extras,
                    fourthFlag
                )
            }

            // Kind 7 reads three strings, a string list and two nested Parcelables. Each nested
            // value is cast to its nullable type, so a missing field arrives at the constructor as
            // null.
            7 -> {
                val end = ParcelReader.readHeader(parcel)
                var idToken: String? = null
                var givenName: String? = null
                var familyName: String? = null
                var grantedScopes: List<String>? = null
                var signInAccount: GoogleSignInAccount? = null
                var pendingIntent: PendingIntent? = null
                while (parcel.dataPosition() < end) {
                    val parcelInt = parcel.readInt()
                    when ((parcelInt and 0xFFFF).toChar()) {
                        '\u0001' -> idToken = ParcelReader.readString(parcelInt, parcel)
                        '\u0002' -> givenName = ParcelReader.readString(parcelInt, parcel)
                        '\u0003' -> familyName = ParcelReader.readString(parcelInt, parcel)
                        '\u0004' -> grantedScopes =
                            ParcelReader.createStringArrayList(parcelInt, parcel)

                        '\u0005' -> signInAccount =
                            ParcelReader.readParcelable(parcel, parcelInt, GoogleSignInAccount.CREATOR) as GoogleSignInAccount?

                        '\u0006' -> pendingIntent =
                            ParcelReader.readParcelable(parcel, parcelInt, PendingIntent.CREATOR) as PendingIntent?

                        else -> ParcelReader.skipUnknownField(parcelInt, parcel)
                    }
                }
                ParcelReader.finishObjectHeader(end, parcel)
                AuthorizationResult(
                    idToken,
                    givenName,
                    familyName,
                    grantedScopes,
                    signInAccount,
                    pendingIntent
                )
            }

            // Kinds 8, 12, 14 and 21 share the same one-field layout: a single PendingIntent at id
            // 1, passed on as null when the field is absent.
            8 -> {
                val end = ParcelReader.readHeader(parcel)
                var pendingIntent: PendingIntent? = null
                while (parcel.dataPosition() < end) {
                    val parcelInt = parcel.readInt()
                    when ((parcelInt and 0xFFFF).toChar()) {
                        '\u0001' -> pendingIntent =
                            ParcelReader.readParcelable(parcel, parcelInt, PendingIntent.CREATOR) as PendingIntent?

                        else -> ParcelReader.skipUnknownField(parcelInt, parcel)
                    }
                }
                ParcelReader.finishObjectHeader(end, parcel)
                // The result is built even when pendingIntent is null; this branch makes no check.
                BeginSignInResult(pendingIntent)
            }

            // Kind 9 reads one Int at id 1, which defaults to 0 when absent.
            9 -> {
                val end = ParcelReader.readHeader(parcel)
                var sessionId: Int = 0
                while (parcel.dataPosition() < end) {
                    val parcelInt = parcel.readInt()
                    when ((parcelInt and 0xFFFF).toChar()) {
                        '\u0001' -> sessionId = ParcelReader.readInt(parcelInt, parcel)
                        else -> ParcelReader.skipUnknownField(parcelInt, parcel)
                    }
                }
                ParcelReader.finishObjectHeader(end, parcel)
                GetPhoneNumberHintIntentRequest(sessionId)
            }

            // Kind 10: ids 1 to 4 are strings, id 5 is a boolean and id 6 is an Int. The
            // constructor takes them in that id order, and an absent version stays 0.
            10 -> {
                val end = ParcelReader.readHeader(parcel)
                var serverClientId: String? = null
                var nonce: String? = null
                var hostedDomain: String? = null
                var logSessionId: String? = null
                var requestVerifiedPhoneNumber = false
                var version: Int = 0
                while (parcel.dataPosition() < end) {
                    val parcelInt = parcel.readInt()
                    when ((parcelInt and 0xFFFF).toChar()) {
                        '\u0001' -> serverClientId = ParcelReader.readString(parcelInt, parcel)
                        '\u0002' -> nonce = ParcelReader.readString(parcelInt, parcel)
                        '\u0003' -> hostedDomain = ParcelReader.readString(parcelInt, parcel)
                        '\u0004' -> logSessionId = ParcelReader.readString(parcelInt, parcel)
                        '\u0005' -> requestVerifiedPhoneNumber = ParcelReader.readBoolean(parcelInt, parcel)
                        '\u0006' -> version = ParcelReader.readInt(parcelInt, parcel)
                        else -> ParcelReader.skipUnknownField(parcelInt, parcel)
                    }
                }
                ParcelReader.finishObjectHeader(end, parcel)
                GetSignInIntentRequest(serverClientId, nonce, hostedDomain, logSessionId, requestVerifiedPhoneNumber, version)
            }

            // Kind 11 carries both a single string at id 3 and a string list at id 4. They are
            // separate fields, and neither is derived from the other here.
            11 -> {
                val end = ParcelReader.readHeader(parcel)
                var pendingIntent: PendingIntent? = null
                var server: String? = null
                var scope: String? = null
                var scopes: ArrayList<String>? = null
                var callingAppLabel: String? = null
                var requestCode:Int = 0
                while (parcel.dataPosition() < end) {
                    val parcelInt = parcel.readInt()
                    when ((parcelInt and 0xFFFF).toChar()) {
                        '\u0001' -> pendingIntent = ParcelReader.readParcelable(parcel, parcelInt, PendingIntent.CREATOR) as PendingIntent?
                        '\u0002' -> server = ParcelReader.readString(parcelInt, parcel)
                        '\u0003' -> scope = ParcelReader.readString(parcelInt, parcel)
                        '\u0004' -> scopes = ParcelReader.createStringArrayList(parcelInt, parcel)
                        '\u0005' -> callingAppLabel = ParcelReader.readString(parcelInt, parcel)
                        '\u0006' -> requestCode = ParcelReader.readInt(parcelInt, parcel)
                        else -> ParcelReader.skipUnknownField(parcelInt, parcel)
                    }
                }
                ParcelReader.finishObjectHeader(end, parcel)
                // requestCode, read from id 6, is the last argument and stays 0 when absent.
                SaveAccountLinkingTokenRequest(
                    pendingIntent,
                    server,
                    scope,
                    scopes,
                    callingAppLabel,
                    requestCode
                )
            }

            12 -> {
                val end = ParcelReader.readHeader(parcel)
                var pendingIntent: PendingIntent? = null
                while (parcel.dataPosition() < end) {
                    val parcelInt = parcel.readInt()
                    when ((parcelInt and 0xFFFF).toChar()) {
                        '\u0001' -> pendingIntent = ParcelReader.readParcelable(parcel, parcelInt, PendingIntent.CREATOR) as PendingIntent?
                        else -> ParcelReader.skipUnknownField(parcelInt, parcel)
                    }
                }
                ParcelReader.finishObjectHeader(end, parcel)
                SaveAccountLinkingTokenResult(pendingIntent)
            }

            // Kind 13 has a nested SignInPassword at id 1, a string at id 2 and an Int at id 3
            // that defaults to 0.
            13 -> {
                val end = ParcelReader.readHeader(parcel)
                var password: SignInPassword? = null
                var url: String? = null
                var targetCount: Int = 0
                while (parcel.dataPosition() < end) {
                    val parcelInt = parcel.readInt()
                    when ((parcelInt and 0xFFFF).toChar()) {
                        '\u0001' -> password = ParcelReader.readParcelable(parcel, parcelInt, SignInPassword.CREATOR) as SignInPassword?
                        '\u0002' -> url = ParcelReader.readString(parcelInt, parcel)
                        '\u0003' -> targetCount = ParcelReader.readInt(parcelInt, parcel)
                        else -> ParcelReader.skipUnknownField(parcelInt, parcel)
                    }
                }
                ParcelReader.finishObjectHeader(end, parcel)
                SavePasswordRequest(password, url, targetCount)
            }

            14 -> {
                val end = ParcelReader.readHeader(parcel)
                var pendingIntent: PendingIntent? = null
                while (parcel.dataPosition() < end) {
                    val parcelInt = parcel.readInt()
                    when ((parcelInt and 0xFFFF).toChar()) {
                        '\u0001' -> pendingIntent = ParcelReader.readParcelable(parcel, parcelInt, PendingIntent.CREATOR) as PendingIntent?
                        else -> ParcelReader.skipUnknownField(parcelInt, parcel)
                    }
                }
                ParcelReader.finishObjectHeader(end, parcel)
                SavePasswordResult(pendingIntent)
            }

            // Kind 15 declares its locals in a different order from the field ids. Id 5 is the
            // Uri, ids 6 and 7 are the family and given names, id 8 is the phone number and id 9
            // is the PublicKeyCredential.
            15 -> {
                val end = ParcelReader.readHeader(parcel)
                var id: String? = null
                var googleIdToken: String? = null
                var password: String? = null
                var displayName: String? = null
                var familyName: String? = null
                var givenName: String? = null
                var profilePictureUri: Uri? = null
                var publicKeyCredential: PublicKeyCredential? = null
                var phoneNumber: String? = null
                while (parcel.dataPosition() < end) {
                    val parcelInt = parcel.readInt()
                    when ((parcelInt and 0xFFFF).toChar()) {
                        '\u0001' -> id = ParcelReader.readString(parcelInt, parcel)
                        '\u0002' -> googleIdToken = ParcelReader.readString(parcelInt, parcel)
                        '\u0003' -> password = ParcelReader.readString(parcelInt, parcel)
                        '\u0004' -> displayName = ParcelReader.readString(parcelInt, parcel)
                        '\u0005' -> profilePictureUri = ParcelReader.readParcelable(parcel, parcelInt, Uri.CREATOR) as Uri?
                        '\u0006' -> familyName = ParcelReader.readString(parcelInt, parcel)
                        '\u0007' -> givenName = ParcelReader.readString(parcelInt, parcel)
                        '\b' -> phoneNumber = ParcelReader.readString(parcelInt, parcel)
                        '\t' -> publicKeyCredential = ParcelReader.readParcelable(parcel, parcelInt, PublicKeyCredential.CREATOR) as PublicKeyCredential?
                        else -> ParcelReader.skipUnknownField(parcelInt, parcel)
                    }
                }
                ParcelReader.finishObjectHeader(end, parcel)
                // The constructor receives the values in field id order 1 to 9. That is why
                // phoneNumber comes before publicKeyCredential here, although their declarations
                // are the other way round.
                SignInCredential(
                    id,
                    googleIdToken,
                    password,
                    displayName,
                    profilePictureUri,
                    familyName,
                    givenName,
                    phoneNumber,
                    publicKeyCredential
                )
            }

            // Kind 16 holds two strings, email at id 1 and password at id 2, and each is null when
            // absent.
            16 -> {
                val end = ParcelReader.readHeader(parcel)
                var email: String? = null
                var password: String? = null
                while (parcel.dataPosition() < end) {
                    val parcelInt = parcel.readInt()
                    when ((parcelInt and 0xFFFF).toChar()) {
                        '\u0001' -> email = ParcelReader.readString(parcelInt, parcel)
                        '\u0002' -> password = ParcelReader.readString(parcelInt, parcel)
                        else -> ParcelReader.skipUnknownField(parcelInt, parcel)
                    }
                }
                ParcelReader.finishObjectHeader(end, parcel)
                SignInPassword(email, password)
            }

            // Kinds 17 to 19 hand the whole parcel to the type's own constructor. How many bytes
            // are consumed, and in what layout, is decided entirely there, not by ParcelReader.
            17 -> {
                BadgeState.State(parcel)
            }

            18 -> {
                NavBackStackEntryState(parcel)
            }

            19 -> {
                ParcelImpl(parcel)
            }

            // Kind 20 has a boolean at id 1 and an Int at id 2, which default to false and 0.
            20 -> {
                val end = ParcelReader.readHeader(parcel)
                var hasStartedHandshake = false
                var chatSignMode: Int = 0
                while (parcel.dataPosition() < end) {
                    val parcelInt = parcel.readInt()
                    when ((parcelInt and 0xFFFF).toChar()) {
                        '\u0001' -> hasStartedHandshake =
                            ParcelReader.readBoolean(parcelInt, parcel)

                        '\u0002' -> chatSignMode = ParcelReader.readInt(parcelInt, parcel)
                        else -> ParcelReader.skipUnknownField(parcelInt, parcel)
                    }
                }
                ParcelReader.finishObjectHeader(end, parcel)
                ModuleAvailabilityResponse(hasStartedHandshake, chatSignMode)
            }

            21 -> {
                val end = ParcelReader.readHeader(parcel)
                var pendingIntent: PendingIntent? = null
                while (parcel.dataPosition() < end) {
                    val parcelInt = parcel.readInt()
                    when ((parcelInt and 0xFFFF).toChar()) {
                        '\u0001' -> pendingIntent =
                            ParcelReader.readParcelable(parcel, parcelInt, PendingIntent.CREATOR) as PendingIntent?

                        else -> ParcelReader.skipUnknownField(parcelInt, parcel)
                    }
                }
                ParcelReader.finishObjectHeader(end, parcel)
                ModuleInstallIntentResponse(pendingIntent)
            }

            // Kind 22 has an Int at id 1 and a boolean at id 2, passed in that order.
            22 -> {
                val end = ParcelReader.readHeader(parcel)
                var serverPublicKey: Int = 0
                var derivedKey: Boolean = false
                while (parcel.dataPosition() < end) {
                    val parcelInt = parcel.readInt()
                    when ((parcelInt and 0xFFFF).toChar()) {
                        '\u0001' -> serverPublicKey = ParcelReader.readInt(parcelInt, parcel)
                        '\u0002' -> derivedKey = ParcelReader.readBoolean(parcelInt, parcel)
                        else -> ParcelReader.skipUnknownField(parcelInt, parcel)
                    }
                }
                ParcelReader.finishObjectHeader(end, parcel)
                ModuleInstallResponse(serverPublicKey, derivedKey)
            }

            // Kind 23 mixes primitive Ints, which default to 0, with boxed Longs read by
            // readLongObject. The Longs start as null, so a missing field reaches the constructor
            // as null rather than 0.
            23 -> {
                val end = ParcelReader.readHeader(parcel)
                var status: Int = 0
                var errorCode: Int = 0
                var id: Int = 0
                var byteBuffer: Long? = null
                var charBuffer: Long? = null
                while (parcel.dataPosition() < end) {
                    val parcelInt = parcel.readInt()
                    when ((parcelInt and 0xFFFF).toChar()) {
                        '\u0001' -> status = ParcelReader.readInt(parcelInt, parcel)
                        '\u0002' -> errorCode = ParcelReader.readInt(parcelInt, parcel)
                        '\u0003' -> byteBuffer = ParcelReader.readLongObject(parcelInt, parcel)
                        '\u0004' -> charBuffer = ParcelReader.readLongObject(parcelInt, parcel)
                        '\u0005' -> id = ParcelReader.readInt(parcelInt, parcel)
                        else -> ParcelReader.skipUnknownField(parcelInt, parcel)
                    }
                }
                ParcelReader.finishObjectHeader(end, parcel)
                // The arguments follow ids 1 to 5, so id, read from field 5, comes last even
                // though it is declared third.
                ModuleInstallStatusUpdate(
                    status,
                    errorCode,
                    byteBuffer,
                    charBuffer,
                    id
                )
            }

            // Kind 24 is sequential like kind 5: a string, a string list, another string, then an
            // int turned into a boolean. Any nonzero int means true, so 2 gives true and 0 gives
            // false. Left-to-right argument evaluation fixes the read order.
            24 -> {
                KotUtils.dataRecaptcha(
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            else -> {
                // Every kind outside 0 to 24, including negative values, arrives here and reads
                // one int for Requirements, so a kind without its own branch is read as
                // Requirements rather than rejected.
                Requirements(parcel.readInt())
            }
        }
    }

    /**
     * The element type is chosen from the same kind as in createFromParcel, and each branch number
     * here mirrors the branch with that number above. Every slot of the new array holds null at
     * first.
     */
    override fun newArray(size: Int): Array<Any?> {
        return when (kind) {
            // Each cast to Array<Any?> is accepted at compile time, but on the JVM the array keeps
            // its specific element type. Storing an object of another class into it therefore
            // throws ArrayStoreException.
            0 -> arrayOfNulls<zzu>(size) as Array<Any?>
            1 -> arrayOfNulls<ErrorCode>(size) as Array<Any?>
            2 -> arrayOfNulls<FidoAppIdExtension>(size) as Array<Any?>
            3 -> arrayOfNulls<FidoCredentialDetails>(size) as Array<Any?>
            4 -> arrayOfNulls<PlaceReport>(size) as Array<Any?>
            5 -> arrayOfNulls<DetailItemForPlay>(size) as Array<Any?>
            6 -> arrayOfNulls<AuthorizationRequest>(size) as Array<Any?>
            7 -> arrayOfNulls<AuthorizationResult>(size) as Array<Any?>
            8 -> arrayOfNulls<BeginSignInResult>(size) as Array<Any?>
            9 -> arrayOfNulls<GetPhoneNumberHintIntentRequest>(size) as Array<Any?>
            10 -> arrayOfNulls<GetSignInIntentRequest>(size) as Array<Any?>
            11 -> arrayOfNulls<SaveAccountLinkingTokenRequest>(size) as Array<Any?>
            12 -> arrayOfNulls<SaveAccountLinkingTokenResult>(size) as Array<Any?>
            13 -> arrayOfNulls<SavePasswordRequest>(size) as Array<Any?>
            14 -> arrayOfNulls<SavePasswordResult>(size) as Array<Any?>
            15 -> arrayOfNulls<SignInCredential>(size) as Array<Any?>
            16 -> arrayOfNulls<SignInPassword>(size) as Array<Any?>
            17 -> arrayOfNulls<BadgeState.State>(size) as Array<Any?>
            18 -> arrayOfNulls<NavBackStackEntryState>(size) as Array<Any?>
            19 -> arrayOfNulls<ParcelImpl>(size) as Array<Any?>
            20 -> arrayOfNulls<ModuleAvailabilityResponse>(size) as Array<Any?>
            21 -> arrayOfNulls<ModuleInstallIntentResponse>(size) as Array<Any?>
            22 -> arrayOfNulls<ModuleInstallResponse>(size) as Array<Any?>
            23 -> arrayOfNulls<ModuleInstallStatusUpdate>(size) as Array<Any?>
            // For kind 24 the element type is KotUtils.dataRecaptcha, the same name that
            // createFromParcel calls for that kind.
            24 -> arrayOfNulls<KotUtils.dataRecaptcha>(size) as Array<Any?>
            else -> arrayOfNulls<Requirements>(size) as Array<Any?>
        }
    }
}
