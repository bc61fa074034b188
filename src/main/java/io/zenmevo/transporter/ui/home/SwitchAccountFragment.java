/*
 * Lets the user switch the active client account. When the view is created, the logged-in user is
 * loaded through HomeViewModel. Its result is stored in SessionManager, its accounts are cached,
 * and the spinner is filled with a prompt at position 0 followed by the account names. The switch
 * button needs a real account selected. It maps the chosen name back to an account id, tells the
 * host activity through SwitchAccountListener, and saves the id with AccountPreferences.
 */
package io.zenmevo.transporter.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import io.zenmevo.transporter.R;
import io.zenmevo.transporter.model.login.LoggedInUser;
import io.zenmevo.transporter.model.login.UserAccount;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountPreferences;
import unnamed.ActivityUtils;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HomeViewModel;
import unnamed.SessionManager;
import kotlin.text.StringsKt;
import unnamed.SwitchAccountBinding;
import androidx.lifecycle.ViewModelProviders;

public final class SwitchAccountFragment extends Fragment {
	public SwitchAccountFragment.SwitchAccountListener listener;
	/**
	 * Set by a case-insensitive name match on switch. If no account matches, it keeps its earlier
	 * value, which is 0 before any switch.
	 */
	public long selectedAccountId;

	public String selectedAccountName;

	public List<? extends UserAccount> userAccounts;

	public SwitchAccountBinding binding;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		try {
			this.listener = (SwitchAccountFragment.SwitchAccountListener) context;
		} catch (ClassCastException e) {
			// Fails at attach time, so a host that does not implement the listener breaks at once
			// rather than at the first switch.
			throw new ClassCastException(context + " must implement SwitchAccountDialogFragmentListener");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getArguments();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_switch_account, container, false);
		return this.binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.getArguments();
		HomeViewModel homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
		homeViewModel.loadLoggedInUser();
		homeViewModel.getLoggedInUser().observe(this.getViewLifecycleOwner(), user -> onUserLoaded(this, user));

		this.binding.accountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				if (SwitchAccountFragment.this.getActivity() != null) {
					// Any new selection hides an error message left from an earlier attempt.
					SwitchAccountFragment.this.binding.errorText.setVisibility(View.GONE);
					ActivityUtils.hideKeyboard(SwitchAccountFragment.this.getActivity(), view);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		this.binding.switchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View clickedView) {
				SwitchAccountBinding accountBinding = SwitchAccountFragment.this.binding;
				accountBinding.errorText.setVisibility(View.GONE);

				if (accountBinding.accountSpinner.getSelectedItem() != null) {
					// Position 0 is the prompt entry added by populateAccountSpinner, not an
					// account.
					if (accountBinding.accountSpinner.getSelectedItemPosition() != 0) {
						SwitchAccountFragment.this.selectedAccountName = accountBinding.accountSpinner.getSelectedItem().toString();
						// There is no break, so if two accounts have names that match ignoring
						// case, such as "North" and "NORTH", the last one in the list supplies the
						// id.
						for (UserAccount account : SwitchAccountFragment.this.userAccounts) {
							if (StringsKt.equals(account.getAccount().getName(), SwitchAccountFragment.this.selectedAccountName, true)) {
								SwitchAccountFragment.this.selectedAccountId = account.getAccount().getId().longValue();
							}
						}

						if (SwitchAccountFragment.this.listener != null) {
							// The listener receives the display name, while the id is what gets
							// saved.
							SwitchAccountFragment.this.listener.onAccountSelected(accountBinding.accountSpinner.getSelectedItem().toString());
						}

						AccountPreferences.saveAccountId(SwitchAccountFragment.this.getContext(), SwitchAccountFragment.this.selectedAccountId);
						Toast.makeText(SwitchAccountFragment.this.getContext(), "Account switched successfully", Toast.LENGTH_SHORT).show();
						return;
					}
				}

				// Reached when nothing is selected or the prompt is selected.
				Toast.makeText(SwitchAccountFragment.this.getActivity(), "Please select Client Account", Toast.LENGTH_SHORT).show();
			}
		});
	}

	public final void populateAccountSpinner(List<? extends UserAccount> accounts) {
		if (this.getActivity() != null) {
			// Capacity is one more than the account count to fit the leading prompt.
			List<String> spinnerArray = new ArrayList<>(accounts.size() + 1);
			spinnerArray.add("Select account to switch");
			for (UserAccount account : accounts) {
				spinnerArray.add(account.getAccount().getName());
			}

			Context context = this.getContext();
			// Without a context the adapter is null and the spinner is left empty.
			ArrayAdapter<String> spinnerArrayAdapter = context != null
					? new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, spinnerArray) : null;

			this.binding.accountSpinner.setTitle("Select Account ");
			this.binding.accountSpinner.setAdapter(spinnerArrayAdapter);
			this.binding.accountSpinner.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Called from the LiveData observer. A null user leaves the session, the cached accounts and
	 * the spinner unchanged.
	 */
	public static final void onUserLoaded(SwitchAccountFragment fragment, LoggedInUser loggedInUser) {
		if (loggedInUser != null) {
			SessionManager.getInstance().setLoggedInUser(loggedInUser);
			fragment.userAccounts = loggedInUser.getUserAccounts();
			fragment.populateAccountSpinner(loggedInUser.getUserAccounts());
		}
	}

	static {
		new SwitchAccountFragment.Companion(null);
	}

	/**
	 * Implemented by the host activity and called once per successful switch.
	 */
	public interface SwitchAccountListener {
		void onAccountSelected(String accountName);
	}

	/**
	 * Holds no state or methods. The DefaultConstructorMarker overload only delegates to the
	 * no-argument constructor.
	 */
	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}
}
